package c0;

/** Stand-in for Compose's Arrangement.spacedBy. */
public final class g_2 {
    /**
     * space is dropped; Compose's spacedBy puts that gap between children.
     */
    public g_2(float space) {
    }
}
