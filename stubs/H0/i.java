package H0;

/** Stand-in for Compose's Alignment.Vertical. */
public final class i {
}
