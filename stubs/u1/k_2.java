package u1;

/** Stand-in for Compose's FontWeight; O is bold. */
public final class k_2 {
    public static final k_2 O = new k_2();
}
