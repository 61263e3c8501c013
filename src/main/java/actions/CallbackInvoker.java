package actions;

/** Hands value to callback when run. */
public final class CallbackInvoker implements u4.a_2 {
    public final int index;
    public final u4.c_2 callback;
    public final Object value;

    public CallbackInvoker(int index, u4.c_2 callback, Object value) {
        this.index = index;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object a() {
        return callback.invoke(value);
    }
}
