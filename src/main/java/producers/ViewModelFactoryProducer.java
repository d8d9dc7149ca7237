/*
 * Adds no behaviour: both constructors pass their arguments unchanged to the app.ui.handlers
 * superclass, which does all the work.
 */
package producers;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;

/** Producer of viewModels() under this package's name: see app.ui.handlers.ViewModelFactoryProducer. */
public final class ViewModelFactoryProducer extends app.ui.handlers.ViewModelFactoryProducer {
    public ViewModelFactoryProducer(Lazy owner, int kind) {
        super(owner, kind);
    }

    /**
     * The fragment form, forwarded with owner and kind as given.
     */
    public ViewModelFactoryProducer(Fragment fragment, Lazy owner, int kind) {
        super(fragment, owner, kind);
    }
}
