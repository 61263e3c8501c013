package x2;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Stand-in for androidx.sqlite's lazy look-up of SQLiteDatabase.getThreadSession. */
public final class c_2 {
    public static final Lazy<Object> M = LazyKt.lazy(new app.reader.ReflectionProvider(19)::invoke);
}
