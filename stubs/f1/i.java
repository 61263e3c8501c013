package f1;

/** Stand-in for ComposeUiNode's constructor function. */
public final class i {
}
