package g4;

/** Stand-in for Kotlin's Lazy. */
public interface e_2 {
    Object getValue();
}
