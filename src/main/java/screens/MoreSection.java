/*
 * Sections of the More screen. The view model holds the selected one, which is null until one is
 * chosen.
 */
package screens;

public enum MoreSection {
    SETTINGS, MODULES, PARISH_HUB, ABOUT
}
