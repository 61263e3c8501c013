package h4;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's chunked. */
public final class m_2 {
    public static ArrayList o(int size, Iterable items) {
        return new ArrayList(CollectionsKt.chunked(items, size));
    }
}
