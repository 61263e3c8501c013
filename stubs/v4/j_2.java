package v4;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for Kotlin's Intrinsics: checkNotNullParameter and areEqual. */
public final class j_2 {
    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
