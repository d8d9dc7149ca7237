/*
 * One flow collector class serves several of the fragment's flows, and kind decides what each
 * emitted value does. Kinds 0 and 2 take a Boolean and route it through setRefreshing. Kind 1
 * takes a String and passes it on together with the fragment's context. Kinds 3 and above ignore
 * the value and re-render the fragment's activities. Every branch returns Unit without suspending.
 */
package activityfeed;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vellalix.ui.activity.ActivityFeedFragment;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.binding.SearchTabsBinding;

import kotlinx.coroutines.flow.FlowCollector;

public final class ActivityFeedCallback implements FlowCollector {
    /**
     * Fixed at construction; selects the branch in both setRefreshing and emit.
     */
    public final int kind;
    public final ActivityFeedFragment fragment;

    public ActivityFeedCallback(ActivityFeedFragment activityFeedFragment, int i) {
        this.kind = i;
        this.fragment = activityFeedFragment;
    }

    public final Object setRefreshing(boolean z) {
        int i = this.kind;
        ActivityFeedFragment activityFeedFragment = this.fragment;
        switch (i) {
            case 0:
                SearchTabsBinding searchTabsBinding = activityFeedFragment.binding;
                // binding may be null, in which case the refresh state is simply dropped rather
                // than throwing.
                SwipeRefreshLayout swipeRefreshLayout = searchTabsBinding != null ? (SwipeRefreshLayout) searchTabsBinding.rootView : null;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(z);
                }
                return Unit.INSTANCE;
            // Any kind other than 0 ignores z here and re-renders the activities instead.
            default:
                ActivityFeedFragment.renderActivities(activityFeedFragment);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        ActivityFeedFragment activityFeedFragment = this.fragment;
        switch (i) {
            case 0:
                // The cast throws ClassCastException if this kind is attached to a flow that emits
                // anything but Booleans.
                setRefreshing(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 1:
                Context context = activityFeedFragment.getContext();
                // getContext returns null while the fragment is detached, and the string is then
                // skipped.
                if (context != null) {
                    com.bumptech.glide.c_2.G0(context, (String) obj);
                }
                return Unit.INSTANCE;
            case 2:
                setRefreshing(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 3:
                ActivityFeedFragment.renderActivities(activityFeedFragment);
                return Unit.INSTANCE;
            case 4:
                ActivityFeedFragment.renderActivities(activityFeedFragment);
                return Unit.INSTANCE;
            case 5:
                ActivityFeedFragment.renderActivities(activityFeedFragment);
                return Unit.INSTANCE;
            default:
                ActivityFeedFragment.renderActivities(activityFeedFragment);
                return Unit.INSTANCE;
        }
    }
}
