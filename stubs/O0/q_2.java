package O0;

/** Stand-in for Compose's Color.Gray. */
public final class q_2 {
    /**
     * Plain ARGB, whereas Compose's Color.Gray holds it packed in the high bits.
     */
    public static final long d = 0xFF888888L;
}
