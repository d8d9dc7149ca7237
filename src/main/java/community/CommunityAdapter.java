/*
 * Feeds a RecyclerView whose first row is a header and whose other rows are follow-ups, or a
 * single placeholder row when the follow-up list is empty. getItemCount, getItemViewType and
 * onCreateViewHolder share three view types: 0 for the header at position 0, 1 for a follow-up
 * card and 2 for the placeholder. Callers fill the public lists, flags and callbacks, and
 * onBindViewHolder reads them each time a row binds, so a change shows only after that row is
 * rebound, for example through refreshItems. Each follow-up card picks its background and bottom
 * margin from whether it is first, middle, last or the only card.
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

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vellalix.R;

import app.binding.FollowUpRowHolder;
import app.binding.NoFollowUpsRowHolder;
import app.binding.UserProfileRowBinding;

import app.followups.FollowUp;

import java.util.ArrayList;

import app.datamodels.CommunityLevel;
import app.media.DialogUtilsKt;
import app.vellalix.codec.AbstractDecoder;
import app.util2.AppUtils;

public final class CommunityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Cards handed to AppUtils.populateCommunityCards when the header binds; when this list is
     * empty the seeAllText view is hidden.
     */
    public final ArrayList communityCards = new ArrayList<>();
    /**
     * Source of the filter button title; a null object or a null displayValue falls back to the
     * R.string.filter text.
     */
    public CommunityLevel headerData;
    /**
     * Shows the radars label, and only when true makes the header holder render radarsMeta.
     */
    public boolean showRadars;

    /**
     * Passed with onRadarClick to RadarsHeaderHolder.showRadars, and not used at all while
     * showRadars is false.
     */
    public final ArrayList radarsMeta = new ArrayList<>();
    /**
     * Wired to seeAllText through an ActionButtonClickListener built with this action and 0.
     */
    public jm.a_2 onEmptyAction;
    /**
     * The callbacks are read at bind time and passed into new listeners, so assigning one later
     * does not reach rows already bound until they bind again.
     */
    public jm.c_2 onRadarClick;
    public jm.c_2 onFilterClick;
    public jm.c_2 onFollowUpClick;
    public jm.c_2 onFollowUpIconClick;

    /**
     * Items are cast to FollowUp on bind; element i is shown at adapter position i + 1 because
     * position 0 is the header.
     */
    public final ArrayList followUps = new ArrayList<>();

    @Override
    public final int getItemCount() {
        // An empty list still yields one placeholder row, and the header adds one more: 0
        // follow-ups give 2 rows, 3 follow-ups give 4.
        int size = this.followUps.size();
        if (size == 0) {
            size = 1;
        }
        return size + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        // With no follow-ups the only non-header position is 1, which becomes the placeholder type
        // 2.
        if (this.followUps.isEmpty()) {
            return 2;
        }
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Non-header rows bind here; with an empty list the placeholder row returns without
        // binding anything.
        if (position != 0) {
            ArrayList arrayList = this.followUps;
            if (!arrayList.isEmpty()) {
                // 0 = first row, 1 = middle row, 2 = last row, 3 = only row
                int rowPosition;
                // With 3 follow-ups, positions 1, 2 and 3 map to index 0, 1 and 2 and so to row
                // kinds 0, 1 and 2; a single follow-up is always kind 3.
                if (arrayList.size() == 1) {
                    rowPosition = 3;
                } else {
                    int index = position - 1;
                    if (index == 0) {
                        rowPosition = 0;
                    } else if (index == arrayList.size() - 1) {
                        rowPosition = 2;
                    } else {
                        rowPosition = 1;
                    }
                }
                // The cast holds because view type 1 is the only type that creates a
                // CardViewHolder.
                CardViewHolder holder = (CardViewHolder) viewHolder;
                FollowUp followUp = (FollowUp) arrayList.get(position - 1);
                jm.c_2 onClick = this.onFollowUpClick;
                jm.c_2 onIconClick = this.onFollowUpIconClick;
                FollowUpRowHolder binding = holder.binding;
                Context context = binding.getRelativeLayout().getContext();
                // Row and icon listeners differ by their first argument: 0 for the whole row, 1
                // for the icon.
                binding.getRelativeLayout().setOnClickListener(new ActionClickListener(0, onClick));
                View icon = (ImageView) binding.third;
                icon.setOnClickListener(new ActionClickListener(1, onIconClick));
                int bottomMargin;
                int background;
                // Only last (2) and only (3) cards get a 16 dp bottom margin; kind 2 takes the
                // bottom-rounded drawable and kind 3 the ripple drawable, while kind 1 gets
                // user_profile_rounded_14 and kind 0 the top-rounded one.
                if (rowPosition != 0) {
                    if (rowPosition != 1) {
                        bottomMargin = 16;
                        background = rowPosition != 2 ? R.drawable.ripple_effect_bg_actions
                                : R.drawable.user_profile_rounded_bottom_14;
                    } else {
                        background = R.drawable.user_profile_rounded_14;
                        bottomMargin = 0;
                    }
                } else {
                    background = R.drawable.user_profile_rounded_top_14;
                    bottomMargin = 0;
                }
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the 12 dp side margins and the
                // bottom margin are converted through dpToPx with AbstractDecoder.getAppContext().
                ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
                params.setMargins(DialogUtilsKt.dpToPx(12, AbstractDecoder.getAppContext()), 0,
                        DialogUtilsKt.dpToPx(12, AbstractDecoder.getAppContext()),
                        DialogUtilsKt.dpToPx(bottomMargin, AbstractDecoder.getAppContext()));
                binding.getRelativeLayout().setLayoutParams(params);
                // The row view is tagged with the contact id, while the icon below is tagged with
                // the whole FollowUp.
                binding.getRelativeLayout().setTag(followUp.contactId);
                binding.getRelativeLayout().setBackgroundResource(background);
                View separator = binding.sixth;
                // 0 and 8 are View.VISIBLE and View.GONE: the separator shows under first and
                // middle cards only, never under the last or only one.
                separator.setVisibility(rowPosition != 2 && rowPosition != 3 ? 0 : 8);
                icon.setTag(followUp);
                ((TextView) binding.fourth).setText(followUp.contactName);
                TextView dateText = (TextView) binding.second;
                String yesterday = context.getString(R.string.Yesterday);
                String today = context.getString(R.string.Today);
                String tomorrow = context.getString(R.string.Tomorrow);
                long date = followUp.time;
                // The date text is built from the follow-up time and the localized Yesterday,
                // Today and Tomorrow strings.
                dateText.setText(AbstractDecoder.formatRelativeDate(date, yesterday, today, tomorrow));
                // -65536 is opaque red, used once the follow-up time is earlier than now; a time
                // equal to or after now keeps systemGray3.
                dateText.setTextColor(System.currentTimeMillis() > date ? -65536
                        : androidx.core.content.ContextCompat.getColor(context, R.color.systemGray3));
                return;
            }
            return;
        }
        // Position 0 falls through to here; the header holder is created only for view type 0.
        RadarsHeaderHolder holder = (RadarsHeaderHolder) viewHolder;
        CommunityLevel headerData = this.headerData;
        boolean showRadars = this.showRadars;
        ArrayList communityCards = this.communityCards;
        ArrayList radarsMeta = this.radarsMeta;
        jm.a_2 onEmptyAction = this.onEmptyAction;
        jm.c_2 onFilterClick = this.onFilterClick;
        jm.c_2 onRadarClick = this.onRadarClick;
        UserProfileRowBinding binding = holder.binding;
        String filterName;
        // A null headerData and a null displayValue both lead to the localized filter label.
        if (headerData == null || (filterName = headerData.displayValue) == null) {
            filterName = binding.getContainer().getContext().getString(R.string.filter);
        }
        View radars = (TextView) binding.divider;
        // 0 shows and 8 hides: radars follow showRadars, and seeAllText hides when there are no
        // community cards.
        radars.setVisibility(showRadars ? 0 : 8);
        View seeAllText = (TextView) binding.trendText;
        seeAllText.setVisibility(communityCards.isEmpty() ? 8 : 0);
        seeAllText.setOnClickListener(new ActionButtonClickListener(onEmptyAction, 0));
        // Tapping anywhere on the container runs onFilterClick through a listener built with 2.
        ActionClickListener filterClickListener = new ActionClickListener(2, onFilterClick);
        binding.container.setOnClickListener(filterClickListener);
        binding.titleText.setText(filterName);
        if (showRadars) {
            holder.showRadars(radarsMeta, onRadarClick);
        }
        Context context = binding.getContainer().getContext();
        LayoutInflater inflater = LayoutInflater.from(binding.getContainer().getContext());
        // The binding's progressBar field is used as the LinearLayout the cards are put into, with
        // 4 and false passed along.
        LinearLayout placeholderLayout = (LinearLayout) binding.progressBar;
        AppUtils.populateCommunityCards(context, communityCards, inflater, placeholderLayout, 4, false);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent is cast to RecyclerView, so this adapter expects to be attached only to one.
        RecyclerView parent = (RecyclerView) viewGroup;
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            View view = from.inflate(R.layout.row_community_customers_header, parent, false);
            // missingId always holds the ID looked up next, so when a lookup returns null the
            // exception below names that view; for example a null filter_icon leaves missingId at
            // R.id.filter_icon.
            int missingId = R.id.composablePlaceholder;
            ComposeView composablePlaceholder = (ComposeView) com.bumptech.glide.e_2.C(view, R.id.composablePlaceholder);
            if (composablePlaceholder != null) {
                missingId = R.id.filter_button_container;
                ConstraintLayout filterButtonContainer = (ConstraintLayout) com.bumptech.glide.e_2.C(view,
                        R.id.filter_button_container);
                if (filterButtonContainer != null) {
                    missingId = R.id.filter_icon;
                    ImageView filterIcon = (ImageView) com.bumptech.glide.e_2.C(view, R.id.filter_icon);
                    if (filterIcon != null) {
                        missingId = R.id.filter_text;
                        TextView filterText = (TextView) com.bumptech.glide.e_2.C(view, R.id.filter_text);
                        if (filterText != null) {
                            missingId = R.id.highlights;
                            TextView highlights = (TextView) com.bumptech.glide.e_2.C(view, R.id.highlights);
                            if (highlights != null) {
                                missingId = R.id.placeholderLayout;
                                LinearLayout placeholderLayout = (LinearLayout) com.bumptech.glide.e_2.C(view,
                                        R.id.placeholderLayout);
                                if (placeholderLayout != null) {
                                    missingId = R.id.radars;
                                    TextView radars = (TextView) com.bumptech.glide.e_2.C(view, R.id.radars);
                                    if (radars != null) {
                                        missingId = R.id.seeAllText;
                                        TextView seeAllText = (TextView) com.bumptech.glide.e_2.C(view,
                                                R.id.seeAllText);
                                        if (seeAllText != null) {
                                            // The inflated layout's root must be a LinearLayout
                                            // for this cast to hold.
                                            LinearLayout root = (LinearLayout) view;
                                            UserProfileRowBinding binding = new UserProfileRowBinding(root,
                                                    composablePlaceholder, filterButtonContainer, filterIcon,
                                                    filterText, highlights, placeholderLayout, radars, seeAllText);
                                            return new RadarsHeaderHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the eight lookups above returned null.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        // Every type other than 0 and 2 inflates a follow-up card.
        if (viewType != 2) {
            FollowUpRowHolder inflate = FollowUpRowHolder.inflate(from, parent);
            return new CardViewHolder(inflate);
        }
        NoFollowUpsRowHolder inflate2 = NoFollowUpsRowHolder.inflate(from, parent);
        return new EmptyHolder(inflate2);
    }

    /** Rebinds the row at position; the header row (0) holds the cards and the radars. */
    public final void refreshItems(int position) {
        notifyItemChanged(position);
    }
}
