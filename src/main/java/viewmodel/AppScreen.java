/*
 * The app's top-level screens. The view model starts on HOME.
 */
package viewmodel;

public enum AppScreen {
    HOME, REGISTER, MEMBERS, SIGNING, TIMETABLE, WORSHIP, BIBLE, MORE
}
