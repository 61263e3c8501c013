package c0;

/** Stand-in for Compose's columnMeasurePolicy. */
public final class r_2 {
    public static s_2 a(Object arrangement, H0.h_2 alignment, v0.n_2 composer, int changed) {
        // Arrangement and alignment are ignored; Compose's columnMeasurePolicy places children by
        // them.
        return new s_2();
    }
}
