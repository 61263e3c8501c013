package D0;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's ComposableLambda: block is called with the composer to emit its views. */
public final class i {
    public final Function1<Object, Object> block;

    public i(Function1<Object, Object> block) {
        this.block = block;
    }
}
