/*
 * Produces one of several values on demand, chosen by the index fixed at construction and decided
 * again on every invoke. The class keeps no result between calls. Most indexes build an icon
 * through IconFactory.build, one throws, one returns TRUE, and the rest use reflection to find
 * methods tied to SQLiteDatabase, giving null when a lookup fails instead of throwing.
 */
package app.reader;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;

import icons.IconPathBuilder;

import kotlin.jvm.functions.Function0;

public final class ReflectionProvider implements Function0<Object> {
    /**
     * Indexes above 19 or below 0 match no case and reach the beginTransaction lookup after the
     * switch.
     */
    public final int caseIndex;

    public ReflectionProvider(int index) {
        this.caseIndex = index;
    }

    // Cases 0-16 build the app's custom icons; 19 and the default case look up hidden SQLiteDatabase methods.
    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                // Each call creates a new IconPathBuilder; the numbers passed to it differ from
                // case to case.
                return IconFactory.build("AppsGrid", new IconPathBuilder(19));
            }
            case 1: {
                return IconFactory.build("ServiceBook", new IconPathBuilder(20));
            }
            case 2: {
                return IconFactory.build("Lessons", new IconPathBuilder(17));
            }
            case 3: {
                return IconFactory.build("DoorBook", new IconPathBuilder(16));
            }
            case 4: {
                return IconFactory.build("BookmarkFilled", new IconPathBuilder(29));
            }
            case 5: {
                return IconFactory.build("BookmarkOutline", new IconPathBuilder(28));
            }
            case 6: {
                return IconFactory.build("Highlight", new IconPathBuilder(15));
            }
            case 7: {
                return IconFactory.build("Note", new IconPathBuilder(13));
            }
            case 8: {
                return IconFactory.build("Copy", new IconPathBuilder(27));
            }
            case 9: {
                return IconFactory.build("PeopleRoll", new IconPathBuilder(24));
            }
            case 10: {
                return IconFactory.build("ReportsDoc", new IconPathBuilder(14));
            }
            case 11: {
                return IconFactory.build("CalendarClock", new IconPathBuilder(26));
            }
            case 12: {
                return IconFactory.build("AlarmBell", new IconPathBuilder(21));
            }
            case 13: {
                return IconFactory.build("ChurchConnect", new IconPathBuilder(25));
            }
            case 14: {
                return IconFactory.build("TuneModules", new IconPathBuilder(18));
            }
            case 15: {
                return IconFactory.build("OpenBible", new IconPathBuilder(22));
            }
            case 16: {
                return IconFactory.build("Hymnal", new IconPathBuilder(23));
            }
            case 17: {
                // Index 17 always throws, so callers using it get no value.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            }
            case 18: {
                return Boolean.TRUE;
            }
            case 19: {
                Method declaredMethod;
                try {
                    // getDeclaredMethod finds only a no-argument method declared on SQLiteDatabase
                    // itself, not an inherited one. setAccessible lets it be invoked even when it
                    // is not public.
                    declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    declaredMethod.setAccessible(true);
                }
                catch (Throwable throwable) {
                    declaredMethod = null;
                }
                return declaredMethod;
            }
        }
        try {
            // When x2.c_2.M yields null, the lookup stops and returns null.
            Method getThreadSession = (Method) x2.c_2.M.getValue();
            if (getThreadSession == null) return null;
            Class<?> sessionClass = getThreadSession.getReturnType();
            // The parameter types must match exactly and in this order. Integer.TYPE is primitive
            // int, so a method taking Integer would not be found.
            return sessionClass != null ? sessionClass.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class) : null;
        }
        catch (Throwable throwable) {
            return null;
        }
    }
}
