/*
 * A two-argument Kotlin lambda that stores its first argument, cast to String, into the shared
 * ObjectRef and returns Unit. Whoever holds the same ObjectRef reads the stored value from its
 * element after the lambda has been invoked.
 */
package app.ui.profile;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ObjectRefSetter extends Lambda<Object> implements Function2<Object, Object, Object> {

    public final int kind;
    public final ObjectRef ref;

    public ObjectRefSetter(int kind, ObjectRef ref) {
        // super(2) declares the lambda's arity, matching the two parameters of Function2.
        super(2);
        this.kind = kind;
        this.ref = ref;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ObjectRef ref = this.ref;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                // A non-String first argument or a non-null, non-Throwable second argument throws
                // ClassCastException. A null passes both casts and is stored as is.
                String value = (String) obj;
                Throwable error = (Throwable) obj2;
                switch (kind) {
                    case 0:
                        ref.element = value;
                        break;
                    default:
                        ref.element = value;
                        break;
                }
                return unit;
            }
            default: {
                String value = (String) obj;
                Throwable error = (Throwable) obj2;
                switch (kind) {
                    case 0:
                        ref.element = value;
                        break;
                    default:
                        ref.element = value;
                        break;
                }
                return unit;
            }
        }
    }
}
