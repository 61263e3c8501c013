package c0;

/** Stand-in for a Compose Arrangement. */
public final class L_2 {
}
