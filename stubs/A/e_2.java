package A;

/** Stand-in for Compose helpers: setting the composite key hash, and a row measure policy with spacing. */
public final class e_2 {
    public static void t(int hash, v0.n_2 composer, int key, f1.h_2 setter) {
    }

    public static c0.j0_2 h(float spacing, H0.i alignment, v0.n_2 composer, int changed) {
        return new c0.j0_2();
    }
}
