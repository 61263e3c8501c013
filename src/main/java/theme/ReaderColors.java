/*
 * Shared colours stored as ARGB longs, used for titles, button words, value text and selected
 * chips.
 */
package theme;

public final class ReaderColors {
    public static final long titleColor = 0xFF1B3A5CL;
    public static final long valueBoxColor = 0xFFE3ECF7L;
}
