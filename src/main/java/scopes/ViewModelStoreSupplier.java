package scopes;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Store producer of viewModels(): made with the owner lazy it gives the owner's ViewModelStore; made with
 * an owner producer it gives the owner itself (the initializer of that lazy).
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy owner;
    public final Function0 ownerProducer;
    public final int kind;

    public ViewModelStoreSupplier(Lazy owner, int kind) {
        super(0);
        this.owner = owner;
        this.ownerProducer = null;
        this.kind = kind;
    }

    public ViewModelStoreSupplier(Function0 ownerProducer, int kind) {
        super(0);
        this.owner = null;
        this.ownerProducer = ownerProducer;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (ownerProducer != null) {
            return (ViewModelStoreOwner) ownerProducer.invoke();
        }
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }

    /** ViewModelKt.viewModelScope, as the screens that use this supplier call it. */
    public static CoroutineScope getViewModelScope(ViewModel viewModel) { return ViewModelKt.getViewModelScope(viewModel); }
}
