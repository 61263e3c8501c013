package state;

/** Stand-in for kotlinx's read-only StateFlow view; state is the ObservableState it shows. */
public final class ReadOnlyState {
    public final Object state;

    public ReadOnlyState(ObservableState state) {
        this.state = state;
    }
}
