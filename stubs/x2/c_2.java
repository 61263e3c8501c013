package x2;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Stand-in for androidx.sqlite's lazy look-up of SQLiteDatabase.getThreadSession. */
public final class c_2 {
    private static final Lazy<Object> THREAD_SESSION = LazyKt.lazy(new app.reader.ReflectionProvider(19)::a);
    public static final Object M = (g4.e_2) THREAD_SESSION::getValue;
}
