/*
 * Handles clicks for a FilterTargetRow and picks its behaviour from the mode set at construction.
 * Mode 0 opens a dialog with a Close button. The dialog's title is the filter's summary and its
 * message is the filter's description, or the summary when the description is null. Any other mode
 * passes the row's filter to the callback of the row's listener.
 */
package app.filters.ui;

import android.content.Context;
import android.view.View;

import app.broadcast.UserSourceFragment;
import app.datamodels.ActivityFeedItem;
import app.media.DialogUtilsKt;

import com.vellalix.R;

import kotlin.jvm.internal.Intrinsics;

public final class FilterClickListener implements android.view.View.OnClickListener {

    /**
     * 0 selects the info dialog and every other value selects the listener path. FilterTargetRow
     * passes 0 for its info icon and 1 for the whole row.
     */
    public final int mode;
    public final FilterTargetRow owner;

    public FilterClickListener(FilterTargetRow owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int state = this.mode;
        FilterTargetRow instance = this.owner;

        switch (state) {
            case 0: {
                Intrinsics.checkNotNullParameter(instance, "this$0");
                Context ctx = v.getContext();
                // When the clicked view has no context, the click does nothing.
                if(ctx != null) {
                    ActivityFeedItem filter = instance.filter;
                    String title = filter.summary;
                    String message = filter.description;
                    if(message == null) {
                        message = title;
                    }

                    String closeText = ctx.getString(R.string.Close);
                    Intrinsics.checkNotNullExpressionValue(closeText, "getString(...)");
                    DialogUtilsKt.showDialogWithListener(ctx, title, message, closeText, null);
                }

                return;
            }

            default: {
                Intrinsics.checkNotNullParameter(instance, "this$0");
                // The cast throws ClassCastException if the row was built with a listener that is
                // not a UserSourceFragment.
                UserSourceFragment listener = (UserSourceFragment) instance.listener;
                listener.getClass();
                ActivityFeedItem targetFilter = instance.filter;
                Intrinsics.checkNotNullParameter(targetFilter, "filter");
                listener.callback.invoke(targetFilter);
                return;
            }
        }
    }
}
