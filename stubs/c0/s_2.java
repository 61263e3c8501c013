package c0;

/** Stand-in for Compose's column measure policy: a vertical node. */
public final class s_2 {
}
