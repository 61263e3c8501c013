package W;

/** Stand-in for Compose's BorderStroke. */
public final class w {
}
