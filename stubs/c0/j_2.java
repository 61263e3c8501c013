package c0;

/** Stand-in for Compose's Arrangement: SpaceBetween, Top. */
public final class j_2 {
    public static final d_2 f = new d_2();
    public static final L_2 c = new L_2();
}
