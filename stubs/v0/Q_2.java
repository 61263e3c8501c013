package v0;

/** Stand-in for the type of Compose's empty slot marker. */
public final class Q_2 {
}
