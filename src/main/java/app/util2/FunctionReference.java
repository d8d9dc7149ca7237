package app.util2;

/**
 * Base of the app's bound function references (kotlin.jvm.internal.FunctionReferenceImpl under its
 * shrunk name): the receiver the reference is bound to, and the referenced function's arity, owner,
 * name and JVM signature. Unlike the stdlib class it implements no function interface itself, so a
 * subclass can implement the typed Function1/Function2 it is called through.
 */
public abstract class FunctionReference {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
