package app.reader;

/** A step button's action: hands value - 1 (direction 0) or value + 1 (direction 1) to onChange. */
public final class StepAction implements u4.a_2 {
    public final u4.c_2 onChange;
    public final float value;
    public final int direction;

    public StepAction(u4.c_2 onChange, float value, int direction) {
        this.onChange = onChange;
        this.value = value;
        this.direction = direction;
    }

    @Override
    public final Object a() {
        onChange.invoke(direction == 0 ? value - 1 : value + 1);
        return g4.o_2.a;
    }
}
