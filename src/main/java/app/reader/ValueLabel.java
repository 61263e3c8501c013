/*
 * Draws the stepper's current size, rounded to a whole number, in the title colour.
 */
package app.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The stepper's value box text. */
public final class ValueLabel implements Function1<Object, Object> {
    public final float size;

    public ValueLabel(float size) {
        this.size = size;
    }

    @Override
    public final Object invoke(Object composer) {
        // Math.round on a float gives an int, so 17.5 shows as 18 and no decimal point ever
        // appears.
        s0.v2_2.b(String.valueOf(Math.round(size)), null, theme.ReaderColors.titleColor, 0L, null, u1.k_2.O, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, (v0.n_2) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
