/*
 * Click action for a stepper button. It captures the current value when it is built, and when run
 * it passes a value one step lower or higher to onChange, which stores it and redraws.
 */
package app.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A step button's action: hands value - 1 (direction 0) or value + 1 (direction 1) to onChange. */
public final class StepAction implements Function0<Object> {
    public final Function1<Object, Object> onChange;
    public final float value;
    public final int direction;

    public StepAction(Function1<Object, Object> onChange, float value, int direction) {
        this.onChange = onChange;
        this.value = value;
        this.direction = direction;
    }

    @Override
    public final Object invoke() {
        // Any direction other than 0 steps up. From 18.0, direction 0 gives 17.0 and direction 1
        // gives 19.0.
        onChange.invoke(direction == 0 ? value - 1 : value + 1);
        return Unit.INSTANCE;
    }
}
