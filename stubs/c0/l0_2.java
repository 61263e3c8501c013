package c0;

/** Stand-in for Compose's RowScope: weight is accepted and ignored. */
public final class l0_2 {
    public static final l0_2 a = new l0_2();

    public H0.r_2 a(H0.r_2 modifier, float weight) {
        return modifier;
    }
}
