package u3;

/** Stand-in for Compose's sp: the size itself. */
public final class K_2 {
    public static long b(int sp) {
        // Returns the bare number, unlike Compose's packed TextUnit value.
        return sp;
    }
}
