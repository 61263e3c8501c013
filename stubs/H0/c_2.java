package H0;

/** Stand-in for Compose's Alignment: Start, CenterVertically, Top. */
public final class c_2 {
    public static final h_2 V = new h_2();
    public static final i T = new i();
    public static final i S = new i();
}
