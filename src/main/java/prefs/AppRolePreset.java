/*
 * The three role presets, each with a display label.
 */
package prefs;

public enum AppRolePreset {
    MEMBER("Member"), SECRETARY("Secretary"), MINISTER("Minister");

    public final String label;

    AppRolePreset(String label) {
        this.label = label;
    }
}
