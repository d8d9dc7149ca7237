/*
 * Renders one selectable account-type row in the filter list. It inflates or reuses a row view and
 * picks a rounded background from the row's position. It shows the item's summary, and shows a
 * check mark when the item's name maps to a non-null value in the shared selection map. Taps are
 * handed to a ClickHandler that receives this row.
 */
package app.filters.ui;

import app.async.ClickHandler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellalix.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import app.datamodels.ActivityFeedItem;

public final class AccountTypeRow implements FilterRowRenderer {
    public final UserProfileClickListener listener;
    public final ActivityFeedItem broadcastFilter;
    /**
     * Not null-checked here, but it is read on every bind, so it must be non-null before getView
     * runs.
     */
    public final HashMap selectedFilters;
    public final ItemPosition rowPosition;

    public AccountTypeRow(UserProfileClickListener userProfileClickListener, ActivityFeedItem activityFeedItem, HashMap selectedFilters, ItemPosition itemPosition) {
        Intrinsics.checkNotNullParameter(userProfileClickListener, "listener");
        Intrinsics.checkNotNullParameter(activityFeedItem, "broadcastFilter");
        this.listener = userProfileClickListener;
        this.broadcastFilter = activityFeedItem;
        this.selectedFilters = selectedFilters;
        this.rowPosition = itemPosition;
    }

    @Override // app.filters.ui.FilterRowRenderer
    public final View getView(View view, ViewGroup parent, LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        if (view == null) {
            view = inflater.inflate(R.layout.row_filter_account_type, parent, false);
        }
        // The background follows the ordinal of rowPosition. 0 keeps the rounded-top drawable, 1
        // picks the rounded-bottom one, and any other ordinal, such as 2, picks the drawable
        // rounded on all sides.
        int backgroundResId = R.drawable.user_profile_rounded_top_14;
        int ordinal = this.rowPosition.ordinal();
        if (ordinal != 0) {
            backgroundResId = ordinal != 1 ? R.drawable.user_profile_rounded_14 : R.drawable.user_profile_rounded_bottom_14;
        }
        if (view != null) {
            view.setBackgroundResource(backgroundResId);
        }
        TextView targetTextView = view != null ? (TextView) view.findViewById(R.id.target_text) : null;
        ActivityFeedItem activityFeedItem = this.broadcastFilter;
        if (targetTextView != null) {
            targetTextView.setText(activityFeedItem.summary);
        }
        ImageView checkImageView = view != null ? (ImageView) view.findViewById(R.id.check_image) : null;
        String name = activityFeedItem.name;
        // Selection is looked up by the item's name, not its summary, and a key mapped to null
        // counts as unselected. Visibility 0 is View.VISIBLE and 8 is View.GONE, so an unselected
        // row's check takes no space.
        if (this.selectedFilters.get(name) != null) {
            if (checkImageView != null) {
                checkImageView.setVisibility(0);
            }
        } else if (checkImageView != null) {
            checkImageView.setVisibility(8);
        }
        if (view != null) {
            view.setOnClickListener(new ClickHandler(this, 5));
        }
        // Throws if no view was produced, so callers never receive null.
        Intrinsics.checkNotNull(view);
        return view;
    }

    @Override // app.filters.ui.FilterRowRenderer
    public final int getViewType() {
        return 1;
    }
}
