/*
 * An immutable set of thirteen on/off flags, one per module. AppPreferences saves them as a
 * thirteen-character string of 1s and 0s in constructor order and reads them back by position.
 * Adding, removing or reordering a parameter therefore changes how previously saved strings are
 * read.
 */
package prefs;

/** Which of the app's modules are switched on. */
public final class AppModulesConfig {
    public final boolean bibleEnabled;
    public final boolean hymnsEnabled;
    public final boolean signingEnabled;
    public final boolean registerEnabled;
    public final boolean membersEnabled;
    public final boolean reportsEnabled;
    public final boolean timetableEnabled;
    public final boolean alarmsEnabled;
    public final boolean worshipEnabled;
    public final boolean serviceBookEnabled;
    public final boolean lessonsEnabled;
    public final boolean heritageEnabled;
    public final boolean parishEnabled;

    /**
     * All thirteen arguments are positional booleans, so a swapped pair still compiles. Callers
     * must keep this exact order, which is also the saved string's order.
     */
    public AppModulesConfig(boolean bibleEnabled, boolean hymnsEnabled, boolean signingEnabled, boolean registerEnabled,
            boolean membersEnabled, boolean reportsEnabled, boolean timetableEnabled, boolean alarmsEnabled, boolean worshipEnabled,
            boolean serviceBookEnabled, boolean lessonsEnabled, boolean heritageEnabled, boolean parishEnabled) {
        this.bibleEnabled = bibleEnabled;
        this.hymnsEnabled = hymnsEnabled;
        this.signingEnabled = signingEnabled;
        this.registerEnabled = registerEnabled;
        this.membersEnabled = membersEnabled;
        this.reportsEnabled = reportsEnabled;
        this.timetableEnabled = timetableEnabled;
        this.alarmsEnabled = alarmsEnabled;
        this.worshipEnabled = worshipEnabled;
        this.serviceBookEnabled = serviceBookEnabled;
        this.lessonsEnabled = lessonsEnabled;
        this.heritageEnabled = heritageEnabled;
        this.parishEnabled = parishEnabled;
    }
}
