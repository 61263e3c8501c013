package s0;

import kotlin.jvm.functions.Function0;

/** Stand-in for Material3's LocalTypography; its current value is the default typography. */
public final class D2_2 {
    public static final Object a = (Function0<Object>) C2_2::new;
}
