package v0;

/** Stand-in for Compose's composition-locals map. */
public final class g0_2 {
}
