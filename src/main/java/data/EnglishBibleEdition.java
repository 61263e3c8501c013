/*
 * English Bible editions. The view model persists the chosen one by name and falls back to KJV.
 */
package data;

public enum EnglishBibleEdition {
    KJV, NKJV, RSV
}
