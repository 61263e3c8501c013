package s0;

/** Stand-in for Material3's LocalTypography; its current value is the default typography. */
public final class D2_2 {
    public static final Object a = (u4.a_2) C2_2::new;
}
