package s0;

/** Stand-in for Material3's Typography; o is the body style. */
public final class C2_2 {
    public final q1.K_2 o = new q1.K_2(0xFF5F6368L, 14);
}
