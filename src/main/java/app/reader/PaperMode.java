/*
 * Three reading papers, each with a chip label and paper and ink colours packed into longs.
 */
package app.reader;

import java.util.List;

/** A reading paper: its chip label, and its paper and ink colours (ARGB). */
public enum PaperMode {
    LIGHT("Light", 0xFFFFFFFFL, 0xFF1A1A1AL),
    SEPIA("Sepia", 0xFFF4ECD8L, 0xFF5B4636L),
    NIGHT("Night", 0xFF121212L, 0xFFE0E0E0L);

    /**
     * List.of gives an unmodifiable list in declaration order (LIGHT, SEPIA, NIGHT), so callers
     * can't reorder or extend the options.
     */
    public static final List<PaperMode> options = List.of(values());

    public final String label;
    public final long paper;
    public final long ink;

    PaperMode(String label, long paper, long ink) {
        this.label = label;
        this.paper = paper;
        this.ink = ink;
    }
}
