/*
 * A flow collector for NorneDorContainerFragment whose type decides what each emitted value does.
 * Type 2 takes a String and, when the string and the fragment's context are both non-null, passes
 * them to c_2.G0. Every other type takes a Boolean and goes through applyState. There, type 0
 * resets isUploading, 1 posts a ShowSnackBarEvent and navigates up, 3 drives the swipe-refresh
 * spinner, and any other type invalidates the activity's options menu.
 */
package nornedor;

import android.app.Activity;
import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.coroutines.Continuation;
import app.binding.ProgressBinding;
import com.vellalix.R;
import com.vellalix.ui.campaigns.upsert.NorneDorContainerFragment;
import events.ShowSnackBarEvent;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class NorneDorFragmentCollector implements FlowCollector {
    public final int type;
    public final NorneDorContainerFragment fragment;

    public NorneDorFragmentCollector(NorneDorContainerFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                // The cast is unboxed into applyState's boolean, so a null value throws
                // NullPointerException for these types.
                applyState((Boolean) value);
                return unit;
            case 1:
                applyState((Boolean) value);
                return unit;
            case 2:
                String str = (String) value;
                if (str != null) {
                    Context context = this.fragment.getContext();
                    if (context != null) {
                        // A null string, or a fragment with no context, makes this emission do
                        // nothing.
                        com.bumptech.glide.c_2.G0(context, str);
                    }
                }
                return unit;
            case 3:
                applyState((Boolean) value);
                return unit;
            default:
                applyState((Boolean) value);
                return unit;
        }
    }

    public final Object applyState(boolean value) {
        Unit unit = Unit.INSTANCE;
        SwipeRefreshLayout swipeRefreshLayout = null;
        NorneDorContainerFragment norneDorContainerFragment = this.fragment;
        // emit never passes type 2 here; if applyState is called with type 2, the default branch
        // runs.
        switch (this.type) {
            case 0:
                // Only true triggers the reset. isUploading is then set back to false.
                if (value) {
                    int defaultValue = NorneDorContainerFragment.DEFAULT_VALUE;
                    norneDorContainerFragment.getViewModel().isUploading.k(Boolean.FALSE);
                }
                return unit;
            case 1:
                // Only true posts the Campaign_Deleted snackbar, and it does so before the navigateUp
                // call.
                if (value) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ShowSnackBarEvent(norneDorContainerFragment.getString(R.string.Campaign_Deleted), norneDorContainerFragment.getString(R.string.Close), 0, null));
                    androidx.navigation.fragment.NavHostFragment.findNavController(norneDorContainerFragment).navigateUp();
                }
                return unit;
            case 3:
                // binding is read on every emission. Without a binding there is no layout, and the
                // refreshing state is not applied.
                ProgressBinding progressBinding = norneDorContainerFragment.binding;
                if (progressBinding != null) {
                    swipeRefreshLayout = progressBinding.getRootSwipeRefreshLayout();
                }
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(value);
                }
                return unit;
            default:
                // value is ignored: true and false both invalidate the menu, and nothing happens
                // when the fragment has no activity.
                Activity activity = norneDorContainerFragment.getActivity();
                if (activity != null) {
                    activity.invalidateOptionsMenu();
                }
                return unit;
        }
    }
}
