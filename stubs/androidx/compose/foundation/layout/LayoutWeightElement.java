package androidx.compose.foundation.layout;

/** Stand-in for Compose's weight modifier: accepted and ignored. */
public final class LayoutWeightElement extends H0.r_2 {
    public LayoutWeightElement(float weight, boolean fill) {
    }
}
