/*
 * A content function for the preview. When invoked, it draws one fixed sample sentence with the
 * mode's ink colour and the given size, passing the composer through, and returns Unit.
 */
package app.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The preview's sample text, in the mode's ink at the given size. */
public final class PreviewContent implements Function1<Object, Object> {
    public final PaperMode mode;
    public final float size;

    public PreviewContent(PaperMode mode, float size) {
        this.mode = mode;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composer) {
        // The (long) cast drops the fraction, so a size of 18.7F is passed as 18.
        s0.v2_2.b("In the beginning was the Word", null, mode.ink, (long) size, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, (v0.n_2) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
