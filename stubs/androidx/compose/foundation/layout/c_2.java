package androidx.compose.foundation.layout;

import H0.r_2;

/** Stand-in for Compose's size modifiers (fillMaxWidth, height, fill): accepted and ignored. */
public final class c_2 {
    public static final r_2 b = new r_2();

    public static r_2 e(r_2 modifier, float fraction) {
        return modifier;
    }

    public static r_2 g(r_2 modifier, float height) {
        return modifier;
    }
}
