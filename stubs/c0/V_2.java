package c0;

/** Stand-in for Compose's IntrinsicSize. */
public enum V_2 {
    Min, Max
}
