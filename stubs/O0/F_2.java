package O0;

/** Stand-in for Compose's Color(long): the ARGB value itself. */
public final class F_2 {
    public static long d(long argb) {
        // Returns the ARGB as is; Compose's Color(Long) packs it into the high 32 bits.
        return argb;
    }
}
