package c0;

/** Stand-in for Compose's Arrangement.SpaceBetween. */
public final class d_2 {
}
