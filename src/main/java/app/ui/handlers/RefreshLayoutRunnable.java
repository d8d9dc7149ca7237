/*
 * Task that stops the pull-to-refresh indicator on HighlightsAllActivity. Every type value runs
 * the same step.
 */
package app.ui.handlers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.vellalix.ui.HighlightsAllActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshLayoutRunnable implements Runnable {
    
    public final int type;
    public final HighlightsAllActivity activity;

    public RefreshLayoutRunnable(HighlightsAllActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // refreshLayout is a late-initialised property. If it is still null, Kotlin's
                // uninitialised-property exception names it, so the throw null after that call is
                // never reached.
                SwipeRefreshLayout mainLayout0 = activity.refreshLayout;
                if (mainLayout0 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("refreshLayout");
                    throw null;
                }
                // Hides the refresh indicator, so the layout can start a fresh refresh on the next
                // pull.
                mainLayout0.setRefreshing(false);
                break;
            case 1:
                SwipeRefreshLayout mainLayout = activity.refreshLayout;
                if (mainLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("refreshLayout");
                    throw null;
                }
                mainLayout.setRefreshing(false);
                break;
            default:
                SwipeRefreshLayout mainLayout1 = activity.refreshLayout;
                if (mainLayout1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("refreshLayout");
                    throw null;
                }
                mainLayout1.setRefreshing(false);
                break;
        }
    }
}
