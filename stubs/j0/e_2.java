package j0;

/** Stand-in for Compose's RoundedCornerShape(dp). */
public final class e_2 {
    public static d_2 a(float radius) {
        // The radius is dropped; Compose's RoundedCornerShape rounds every corner by it.
        return new d_2();
    }
}
