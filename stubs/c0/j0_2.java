package c0;

/** Stand-in for Compose's row measure policy: a horizontal node. */
public final class j0_2 {
}
