package D0;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's rememberComposableLambda. */
public final class o_2 {
    public static i d(int key, Object block, v0.n_2 composer) {
        // Wraps anew on each call, ignoring key; Compose's version remembers one lambda across
        // recompositions.
        return new i((Function1<Object, Object>) block);
    }
}
