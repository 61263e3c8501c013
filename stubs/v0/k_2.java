package v0;

/** Stand-in for Compose's Composer.Empty. */
public final class k_2 {
    public static final Q_2 a = new Q_2();
}
