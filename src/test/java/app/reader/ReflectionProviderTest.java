/*
 * Robolectric tests of ReflectionProvider, whose invoke result is chosen by the index it is built
 * with: 0 to 16 give named icon factories, 17 throws, 18 gives TRUE, and 19, 20 and -1 give SQLite
 * methods looked up by reflection.
 */
package app.reader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class ReflectionProviderTest {
    @Test
    public void iconsAreNamedDistinctShapes() {
        List<String> names = new ArrayList<>();
        List<float[]> shapes = new ArrayList<>();
        // The bound is inclusive: seventeen icons, matching the seventeen names asserted below in
        // index order.
        for (int i = 0; i <= 16; i++) {
            IconFactory icon = (IconFactory) new ReflectionProvider(i).invoke();
            names.add(icon.name);
            float[] shape = icon.path.approximate(0.5F);
            assertFalse(icon.path.isEmpty());
            // Each new shape is compared with every earlier one, so any two matching outlines
            // among the seventeen fail.
            for (float[] other : shapes) {
                assertFalse(java.util.Arrays.equals(shape, other));
            }
            shapes.add(shape);
        }
        assertEquals(List.of("AppsGrid", "ServiceBook", "Lessons", "DoorBook", "BookmarkFilled", "BookmarkOutline", "Highlight", "Note",
                "Copy", "PeopleRoll", "ReportsDoc", "CalendarClock", "AlarmBell", "ChurchConnect", "TuneModules", "OpenBible", "Hymnal"), names);
    }

    @Test
    public void fixedValuesAndSqliteLookups() {
        assertEquals("CompositionLocal LocalLifecycleOwner not present",
                assertThrows(IllegalStateException.class, () -> new ReflectionProvider(17).invoke()).getMessage());
        assertEquals(Boolean.TRUE, new ReflectionProvider(18).invoke());
        Method threadSession = (Method) new ReflectionProvider(19).invoke();
        assertEquals(SQLiteDatabase.class, threadSession.getDeclaringClass());
        assertEquals("getThreadSession", threadSession.getName());
        // isAccessible reports whether setAccessible(true) was applied to this Method object.
        assertTrue(threadSession.isAccessible());
        // -1 is outside the indexes named above, yet it gives the same method as 20.
        for (int index : new int[] {20, -1}) {
            Method begin = (Method) new ReflectionProvider(index).invoke();
            // Compared by name, since SQLiteSession is a hidden framework class with no public
            // class literal.
            assertEquals("android.database.sqlite.SQLiteSession", begin.getDeclaringClass().getName());
            assertEquals("beginTransaction", begin.getName());
            assertArrayEquals(new Class[] {int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class}, begin.getParameterTypes());
        }
    }
}
