package reflect;

/** Stand-in for Kotlin's FunctionReferenceImpl: keeps the reference's values and reports its name and signature. */
public abstract class FunctionReferenceBase {
    /**
     * Lacks equals; Kotlin's FunctionReference compares owner, name, signature and receiver.
     */
    public final int arity;
    public final int flags;
    public final Class owner;
    protected final Object receiver;
    private final String name;
    private final String signature;

    protected FunctionReferenceBase(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.arity = arity;
        this.flags = flags;
        this.owner = owner;
        this.receiver = receiver;
        this.name = name;
        this.signature = signature;
    }

    public String getName() {
        return name;
    }

    public String getSignature() {
        return signature;
    }
}
