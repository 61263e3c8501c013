package c0;

/** Stand-in for Compose's rowMeasurePolicy. */
public final class h0_2 {
    public static j0_2 a(Object arrangement, H0.i alignment, v0.n_2 composer, int changed) {
        // Arrangement and alignment are ignored; Compose's rowMeasurePolicy places children by
        // them.
        return new j0_2();
    }
}
