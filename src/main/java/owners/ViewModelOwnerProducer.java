/*
 * Calls the wrapped producer on each invoke, without caching, and returns its result cast to
 * ViewModelStoreOwner.
 */
package owners;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Owner initializer of viewModels(ownerProducer): the ViewModelStoreOwner that the producer gives. */
public class ViewModelOwnerProducer extends Lambda implements Function0 {
    public final Function0 ownerProducer;
    public final int kind;

    public ViewModelOwnerProducer(Function0 ownerProducer, int kind) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // A result that is not a ViewModelStoreOwner fails here with ClassCastException; null
        // passes the cast.
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
