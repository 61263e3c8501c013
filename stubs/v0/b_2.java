package v0;

import android.widget.LinearLayout;

/** Stand-in for Compose's Updater.set: only the measure policy matters, as the node's orientation. */
public final class b_2 {
    public static void x(Object value, f1.h_2 setter, n_2 composer) {
        // Other setters are skipped; Compose applies all.
        if (setter == f1.j_2.f) {
            ((LinearLayout) composer.node()).setOrientation(value instanceof c0.j0_2 ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        }
    }
}
