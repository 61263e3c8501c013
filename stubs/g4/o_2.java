package g4;

/** Stand-in for Kotlin's Unit. */
public final class o_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
