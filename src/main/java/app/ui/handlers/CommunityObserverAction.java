/*
 * Subscribes the community profiles screen to its view model's LiveData. Kind 0 sends listState
 * changes to a CommunityProfilesCallback of kind 0, and any other kind sends loadingState changes
 * to a callback of kind 1. invoke runs the same subscription for every kind and returns Unit.
 */
package app.ui.handlers;

import app.dispatch2.DispatchingObserver;
import com.vellalix.ui.CommunityProfilesActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CommunityObserverAction extends Lambda implements Function0 {
    public final int kind;
    public final CommunityProfilesActivity activity;

    public CommunityObserverAction(
            CommunityProfilesActivity activity,
            int kind
    ) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    public final void observeData() {
        switch (kind) {
            case 0: {
                {
                    final CommunityViewModel viewModel = this.activity.getViewModel();
                    CommunityProfilesCallback callback = new CommunityProfilesCallback(this.activity, 0);
                    DispatchingObserver observer = new DispatchingObserver(3, callback);
                    // The activity is the lifecycle owner, so delivery follows the screen's
                    // lifecycle. Running this twice adds a second observer, and each change would
                    // then be handled twice.
                    viewModel.listState.observe(this.activity, observer);
                    return;
                }
            }
            default: {
                {
                    final CommunityViewModel viewModel = this.activity.getViewModel();
                    CommunityProfilesCallback callback = new CommunityProfilesCallback(this.activity, 1);
                    DispatchingObserver observer = new DispatchingObserver(3, callback);
                    viewModel.loadingState.observe(this.activity, observer);
                    return;
                }
            }
        }

    }

    @Override
    public final Object invoke() {
        // Both branches make the same call; observeData reads the kind fixed in the constructor.
        switch (kind) {
            case 0: {
                {
                    observeData();
                    return Unit.INSTANCE;
                }
            }
            default: {
                observeData();
                return Unit.INSTANCE;
            }
        }

    }

}
