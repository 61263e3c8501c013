package D0;

/** Stand-in for Compose's rememberComposableLambda. */
public final class o_2 {
    public static i d(int key, Object block, v0.n_2 composer) {
        return new i((u4.c_2) block);
    }
}
