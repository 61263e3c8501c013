package H0;

/** Stand-in for Compose's Alignment.Horizontal. */
public final class h_2 {
}
