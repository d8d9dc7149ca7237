package producers;

import kotlin.Lazy;

/** Store producer of viewModels() under this package's name: see app.ui.handlers.ViewModelStoreProducer. */
public final class ViewModelStoreProducer extends app.ui.handlers.ViewModelStoreProducer {
    public ViewModelStoreProducer(Lazy owner, int kind) {
        super(owner, kind);
    }
}
