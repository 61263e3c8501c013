/*
 * Heritage sections; switching the view model's track clears any open article.
 */
package worship;

public enum HeritageTrack {
    HISTORY, CREEDS, SAINTS
}
