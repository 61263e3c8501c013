/*
 * Languages for the service book, held in the view model's serviceBookLanguage.
 */
package worship;

public enum WorshipLanguage {
    ENGLISH, SWAHILI
}
