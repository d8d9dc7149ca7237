/*
 * Runs one of two steps for the app loading screen, picked by kind. Kind 0 starts the account's
 * discovery with the application, and an AppEventLambda around a FontActionHandler for this
 * activity serves as the callback. Any other kind swaps the screen's views, showing the binding's
 * fifth view and hiding its sixth. It then calls two helpers with the systemBackgroundFirst
 * colour.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.LinearLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.binding.FollowUpRowHolder;
import app.core.AppEventLambda;
import app.font.FontActionHandler;
import com.vellalix.VellalixApplication;
import com.vellalix.R;
import com.vellalix.ui.AppLoadingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingRunnable implements Runnable {
    public final int kind;
    public final AppLoadingActivity activity;

    public LoadingRunnable(
            AppLoadingActivity activity,
            int kind
    ) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AppLoadingActivity context = this.activity;

                VellalixApplication app = context.application;
                if (app != null) {
                    VellalixApplication application = app;
                    FontActionHandler callback = new FontActionHandler(context, 8);
                    // startDiscovery receives true, the application, and an AppEventLambda of kind
                    // 0 wrapping a FontActionHandler of kind 8 built for this activity.
                    application.getVapt().startDiscovery(true, application, (kotlin.jvm.functions.Function1) new AppEventLambda(application, callback, 0));
                } else {
                    // application must be set before this runs, otherwise an exception is thrown instead
                    // of syncing.
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                }

                return;
            }
            default: {
                AppLoadingActivity activity = this.activity;

                View container;
                // binding can be null. The two view changes are then skipped, and only the colour
                // calls run.
                FollowUpRowHolder holder = activity.binding;
                if (holder != null) {
                    container = (LinearLayout) holder.fifth;
                } else {
                    container = null;
                }

                if (container != null) {
                    View view = container;
                    // 0 is View.VISIBLE.
                    int visibility = 0;
                    view.setVisibility(visibility);
                }

                // Получаем ссылку на SwipeRefreshLayout таким же образом
                SwipeRefreshLayout swipeRefresh = null;
                FollowUpRowHolder holder2 = activity.binding;
                if (holder2 != null) {
                    swipeRefresh = (SwipeRefreshLayout) holder2.sixth;
                }

                // Проверяем, не null ли он, и скрываем его
                if (swipeRefresh != null) {
                    SwipeRefreshLayout refreshLayout = swipeRefresh;
                    int visibilityGone = 8; // View.GONE
                    refreshLayout.setVisibility(visibilityGone);
                }

                // These run whether or not a binding exists, always after the view changes.
                com.bumptech.glide.d_2.a0(activity, R.color.systemBackgroundFirst);
                com.bumptech.glide.d_2.W(activity, R.color.systemBackgroundFirst);

                return;
            }
        }
    }
}
