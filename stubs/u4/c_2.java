package u4;

/** Stand-in for Kotlin's Function1. */
public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
