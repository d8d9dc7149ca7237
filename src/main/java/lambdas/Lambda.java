package lambdas;

/** kotlin.jvm.internal.Lambda under this name. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) { super(arity); }
}
