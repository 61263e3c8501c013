package q1;

/** Stand-in for Compose's TextStyle: colour (ARGB) and font size (sp). */
public final class K_2 {
    public final long color;
    public final long fontSize;

    public K_2(long color, long fontSize) {
        this.color = color;
        this.fontSize = fontSize;
    }
}
