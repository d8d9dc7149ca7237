package app.util2;

/** kotlin.jvm.internal.Lambda under this name. */
public abstract class ComposableLambda extends kotlin.jvm.internal.Lambda<Object> {
    public ComposableLambda(int arity) { super(arity); }
}
