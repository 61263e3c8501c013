package c0;

/** Stand-in for Compose's ColumnScope. */
public final class t_2 {
}
