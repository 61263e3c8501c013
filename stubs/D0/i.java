package D0;

/** Stand-in for Compose's ComposableLambda: block is called with the composer to emit its views. */
public final class i {
    public final u4.c_2 block;

    public i(u4.c_2 block) {
        this.block = block;
    }
}
