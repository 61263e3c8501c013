package f1;

/** Stand-in for ComposeUiNode's companion. */
public final class k_2 {
    public static final k_2 H = new k_2();
}
