/*
 * RecyclerView adapter for the promoters tab. Position 0 is a header with a filter button, a
 * see-all text and a container of promoter cards. The positions after it show follow-up rows, or a
 * single empty-state row when there are none. The public lists, filter and callbacks are set from
 * outside and then the adapter is notified; binding reads whatever they hold at that moment.
 * getItemViewType, onCreateViewHolder and onBindViewHolder must agree on the type numbers: 0 for
 * the header, 1 for a follow-up and 2 for the empty state.
 */
package community;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.FollowUpRowHolder;
import app.binding.NoFollowUpsRowHolder;
import app.binding.SkuOptionBinding;
import kotlin.jvm.internal.Intrinsics;
import app.vellalix.codec.AbstractDecoder;
import com.vellalix.R;
import androidx.core.content.ContextCompat;
import app.followups.FollowUp;
import functions.ActionCallback;
import functions.SuspendFunction1;
import app.media.DialogUtilsKt;
import app.datamodels.CommunityLevel;
import app.util2.AppUtils;

import java.util.ArrayList;

public final class PromotersAdapter extends RecyclerView.Adapter {
    /**
     * Promoter entries drawn into the header's card container. The list is replaced in place from
     * outside.
     */
    public final ArrayList promoters = new ArrayList();
    /**
     * FollowUp items for positions 1 onward; position p shows element p - 1.
     */
    public final ArrayList followUps = new ArrayList();
    public SuspendFunction1 onFilterClick;
    public SuspendFunction1 onFollowUpClick;
    public SuspendFunction1 onFollowUpIconClick;
    public ActionCallback onSeeAllClick;
    /**
     * Level whose display value labels the filter button. When it is null, the generic filter
     * string is shown instead.
     */
    public CommunityLevel filter;

    @Override
    public final int getItemCount() {
        int size = this.followUps.size();
        // One header plus either one row per follow-up or a single empty-state row. For example, 0
        // follow-ups give 2 items and 3 follow-ups give 4.
        return (size == 0 ? 1 : size) + 1;
    }

    @Override
    public final int getItemViewType(int i) {
        if (i == 0) {
            return 0;
        }
        // All non-header positions share one type: an empty list gives type 2 for its only extra
        // row, and a non-empty list gives type 1 everywhere.
        return this.followUps.isEmpty() ? 2 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        int rowType;
        if (i == 0) {
            LinearHolder linearHolder = (LinearHolder) viewHolder;
            ArrayList promoterList = this.promoters;
            CommunityLevel communityLevel = this.filter;
            ActionCallback seeAllClick = this.onSeeAllClick;
            SuspendFunction1 filterClick = this.onFilterClick;
            SkuOptionBinding skuOptionBinding = linearHolder.binding;
            LinearLayout linearLayout = (LinearLayout) skuOptionBinding.radioButton;
            String filterText;
            if (communityLevel == null || (filterText = communityLevel.displayValue) == null) {
                // Used when there is no level or the level has no display value.
                filterText = linearLayout.getContext().getString(R.string.filter);
                Intrinsics.checkNotNullExpressionValue(filterText, "getString(...)");
            }
            ((TextView) skuOptionBinding.textPopular).setOnClickListener(new ActionButtonClickListener(seeAllClick, 1));
            ((ConstraintLayout) skuOptionBinding.price).setOnClickListener(new ActionClickListener(5, filterClick));
            skuOptionBinding.name.setText(filterText);
            if (promoterList != null) {
                LinearLayout rootLayout = (LinearLayout) skuOptionBinding.radioButton;
                Context context = rootLayout.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                LayoutInflater inflater = LayoutInflater.from(rootLayout.getContext());
                Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
                LinearLayout placeholderLayout = (LinearLayout) skuOptionBinding.layoutOption;
                Intrinsics.checkNotNullExpressionValue(placeholderLayout, "placeholderLayout");
                // Card views are built by AppUtils.populateCommunityCards into the header's
                // placeholder container from the current promoter list.
                AppUtils.populateCommunityCards(context, promoterList, inflater, placeholderLayout, 4, true);
                return;
            }
            return;
        }
        ArrayList followUpList = this.followUps;
        if (followUpList.isEmpty()) {
            // The empty-state row at position 1 has nothing bound into it.
            return;
        }
        // Row type: 0 = first, 1 = middle, 2 = last, 3 = only row
        if (followUpList.size() == 1) {
            rowType = 3;
        } else {
            int index = i - 1;
            // Example with three follow-ups: positions 1, 2 and 3 give indexes 0, 1 and 2, hence
            // types 0, 1 and 2. A single follow-up at position 1 takes type 3 from the branch
            // above.
            rowType = index != 0 ? index != followUpList.size() - 1 ? 1 : 2 : 0;
        }
        PlaceholderViewHolder placeholderViewHolder = (PlaceholderViewHolder) viewHolder;
        FollowUp followUp = (FollowUp) followUpList.get(i - 1);
        SuspendFunction1 followUpClick = this.onFollowUpClick;
        SuspendFunction1 iconClick = this.onFollowUpIconClick;
        Intrinsics.checkNotNullParameter(followUp, "followUp");
        FollowUpRowHolder followUpRowHolder = placeholderViewHolder.binding;
        Context context = followUpRowHolder.getRelativeLayout().getContext();
        // Type 0 gets the top-rounded background and no bottom gap, and type 1 gets the rounded_14
        // background and no gap. Type 2 gets the bottom-rounded background and type 3 the ripple
        // background, and both keep the 16 dp bottom gap.
        int backgroundRes = 0;
        int bottomMargin = 16;
        if (rowType != 0) {
            if (rowType == 1) {
                backgroundRes = R.drawable.user_profile_rounded_14;
                bottomMargin = 0;
            } else if (rowType != 2) {
                backgroundRes = R.drawable.ripple_effect_bg_actions;
            } else {
                backgroundRes = R.drawable.user_profile_rounded_bottom_14;
            }
        } else {
            backgroundRes = R.drawable.user_profile_rounded_top_14;
            bottomMargin = 0;
        }
        // Full width with height wrapping its content, and 12 dp side margins. All dp values are
        // converted to pixels against the application context.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
        layoutParams.setMargins(DialogUtilsKt.dpToPx(12, AbstractDecoder.getAppContext()), 0, DialogUtilsKt.dpToPx(12, AbstractDecoder.getAppContext()), DialogUtilsKt.dpToPx(bottomMargin, AbstractDecoder.getAppContext()));
        followUpRowHolder.getRelativeLayout().setLayoutParams(layoutParams);
        // The row carries the follow-up's contact id as its tag, and the icon carries the whole
        // FollowUp. The listeners are built only from an action number and a callback.
        followUpRowHolder.getRelativeLayout().setTag(followUp.contactId);
        followUpRowHolder.getRelativeLayout().setBackgroundResource(backgroundRes);
        followUpRowHolder.getRelativeLayout().setOnClickListener(new ActionClickListener(3, followUpClick));
        ((ImageView) followUpRowHolder.third).setOnClickListener(new ActionClickListener(4, iconClick));
        View view = followUpRowHolder.sixth;
        Intrinsics.checkNotNullExpressionValue(view, "separator");
        int overdue = 1;
        // XOR with true inverts the test. The separator is GONE (8) for types 2 and 3 and VISIBLE
        // (0) for first and middle rows, so no line is drawn under the last or only row.
        view.setVisibility((rowType != 2 && rowType != 3) ^ true ? 8 : 0);
        ImageView imageView = (ImageView) followUpRowHolder.third;
        imageView.setTag(followUp);
        ((TextView) followUpRowHolder.fourth).setText(followUp.contactName);
        TextView textView = (TextView) followUpRowHolder.second;
        String yesterday = context.getString(R.string.Yesterday);
        Intrinsics.checkNotNullExpressionValue(yesterday, "getString(...)");
        String today = context.getString(R.string.Today);
        Intrinsics.checkNotNullExpressionValue(today, "getString(...)");
        String tomorrow = context.getString(R.string.Tomorrow);
        Intrinsics.checkNotNullExpressionValue(tomorrow, "getString(...)");
        long time = followUp.time;
        // The words for yesterday, today and tomorrow are read from string resources here and
        // passed into AbstractDecoder.formatRelativeDate.
        textView.setText(AbstractDecoder.formatRelativeDate(time, yesterday, today, tomorrow));
        // A time equal to the current moment does not count as overdue. Only a time already passed
        // keeps overdue at 1, which colors the date with -65536 instead of systemGray3.
        if (System.currentTimeMillis() <= time) {
            overdue = 0;
        }
        textView.setTextColor(overdue != 0 ? -65536 : ContextCompat.getColor(context, R.color.systemGray3));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent must be a RecyclerView; any other ViewGroup fails this cast.
        RecyclerView parent = (RecyclerView) viewGroup;
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (i != 0) {
            // Type 2 inflates the empty-state row, and any other non-zero type inflates a
            // follow-up row.
            boolean isEmptyState = i == 2;
            if (isEmptyState) {
                NoFollowUpsRowHolder noFollowUpsBinding = NoFollowUpsRowHolder.inflate(inflater, parent);
                return new PlaceholderHolder(noFollowUpsBinding);
            }
            FollowUpRowHolder followUpBinding = FollowUpRowHolder.inflate(inflater, parent);
            return new PlaceholderViewHolder(followUpBinding);
        }
        View headerView = inflater.inflate(R.layout.row_community_promoters_header, (ViewGroup) parent, false);
        // missingId is advanced before each lookup, so a failed lookup is the one the exception
        // names. For example, if filter_icon is absent, the error reports filter_icon and no later
        // id is tried.
        int missingId = R.id.filter_button_container;
        ConstraintLayout filterButtonContainer = (ConstraintLayout) ViewBindings.findChildViewById(headerView, R.id.filter_button_container);
        if (filterButtonContainer != null) {
            missingId = R.id.filter_icon;
            ImageView filterIcon = (ImageView) ViewBindings.findChildViewById(headerView, R.id.filter_icon);
            if (filterIcon != null) {
                missingId = R.id.filter_text;
                TextView filterText = (TextView) ViewBindings.findChildViewById(headerView, R.id.filter_text);
                if (filterText != null) {
                    missingId = R.id.highlights;
                    TextView highlightsText = (TextView) ViewBindings.findChildViewById(headerView, R.id.highlights);
                    if (highlightsText != null) {
                        missingId = R.id.placeholderLayout;
                        LinearLayout placeholderLayout = (LinearLayout) ViewBindings.findChildViewById(headerView, R.id.placeholderLayout);
                        if (placeholderLayout != null) {
                            missingId = R.id.seeAllText;
                            TextView seeAllText = (TextView) ViewBindings.findChildViewById(headerView, R.id.seeAllText);
                            if (seeAllText != null) {
                                return new LinearHolder(new SkuOptionBinding((LinearLayout) headerView, filterButtonContainer, filterIcon, filterText, highlightsText, placeholderLayout, seeAllText));
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required header child is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(headerView.getResources().getResourceName(missingId)));
    }
}
