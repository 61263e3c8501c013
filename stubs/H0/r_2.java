package H0;

/** Stand-in for Compose's Modifier: accepted and ignored. */
public class r_2 {
    public r_2 d(r_2 other) {
        return this;
    }
}
