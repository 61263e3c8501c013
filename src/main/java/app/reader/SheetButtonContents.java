/*
 * Content for the stepper's two buttons. Each instance draws its word in the title colour. The two
 * static wrappers hold the minus and plus instances.
 */
package app.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The step buttons' words. */
public final class SheetButtonContents implements Function1<Object, Object> {
    /**
     * The first word uses the Unicode minus sign rather than a hyphen, so it shows as A−.
     */
    public static final D0.i first = new D0.i(new SheetButtonContents("A\u2212"));
    public static final D0.i second = new D0.i(new SheetButtonContents("A+"));

    public final String word;

    public SheetButtonContents(String word) {
        this.word = word;
    }

    @Override
    public final Object invoke(Object composer) {
        s0.v2_2.b(word, null, theme.ReaderColors.titleColor, 0L, null, u1.k_2.O, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, (v0.n_2) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
