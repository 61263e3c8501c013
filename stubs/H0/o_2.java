package H0;

/** Stand-in for the empty Modifier. */
public final class o_2 extends r_2 {
    public static final o_2 a = new o_2();
}
