/*
 * Turns three lists filled by the caller into a RecyclerView list: statuses and allContacts feed a
 * two-column grid of status cells in the header, and followUps feeds one row per follow-up, or a
 * single empty-state row when there are none. getItemCount and getItemViewType derive every
 * position from followUps alone, and onCreateViewHolder builds the matching holder, with each view
 * lookup throwing if the inflated layout lacks an id. onBindViewHolder rebuilds the whole grid on
 * every header bind. For each follow-up row it searches allContacts by contactId, then searches
 * statuses by that contact's status value to pick the indicator color. Clicks go to
 * RowClickListener and ClickDispatcher objects built with numeric codes.
 */
package app.contacts;

import app.binding.CountryRegionRowHolder;
import app.binding.HeaderBinding;
import app.binding.NoFollowUpsRowHolder;
import app.binding.SearchTabsBinding;
import clicks.RowClickListener;
import app.vellalix.codec.AbstractDecoder;
import contact.Contact;
import contact.Status;
import app.followups.FollowUp;
import jm.a_2;
import jm.c_2;
import app.listeners.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;
import app.media.DialogUtilsKt;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.vellalix.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Locale;

/**
 * This adapter shows a header with the contact status cells, followed by the follow up rows.
 * Each status cell displays the number of contacts under that status.
 */
public final class ContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds FollowUp objects. Its size alone sets the item count, and the follow-up at list index
     * n is shown at adapter position n + 1.
     */
    public final ArrayList followUps = new ArrayList<>();

    /**
     * Holds Status objects in grid order, two per header row; a follow-up's status is also looked
     * up here by value.
     */
    public final ArrayList statuses = new ArrayList<>();

    /**
     * Holds Contact objects, which are read both to count contacts per status and to find the
     * contact behind each follow-up.
     */
    public final ArrayList allContacts = new ArrayList<>();

    /**
     * Starts as null until it is assigned from outside the adapter.
     */
    public kotlin.jvm.functions.Function0 onHeaderAction;

    /**
     * This field and the next two start as null until they are assigned from outside.
     */
    public c_2 onFollowUpClick;

    public c_2 onContactClick;

    public c_2 onStatusClick;

    /**
     * @return The list has one header item and then one item for each follow up.
     * If there are none, it shows one empty state item instead.
     */
    @Override
    public final int getItemCount() {
        // Example: no follow-ups gives 2 (the header plus the empty state), and three follow-ups
        // give 4 (the header plus three rows).
        return followUps.size() == 0 ? 2 : followUps.size() + 1;
    }

    /** Chooses the header, follow up, or empty state layout based on the item position. */
    @Override
    public final int getItemViewType(int i) {
        // Position 0 is always the header. When followUps is empty, the only other position, 1,
        // gets type 2; otherwise every position from 1 up gets type 1. These three values are the
        // only ones onCreateViewHolder accepts.
        return i == 0 ? 0 : followUps.isEmpty() ? 2 : 1;
    }

    /**
     * Displays the correct header, follow up, or empty state for each position.
     * The status cells are also created here from the available contact statuses.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only type 0 in onCreateViewHolder creates a BindingViewHolder, so this branch handles
        // position 0.
        if (holder instanceof BindingViewHolder) {
            BindingViewHolder headerHolder = (BindingViewHolder) holder;
            CountryRegionRowHolder headerBinding = headerHolder.binding;

            ((TextView) headerBinding.fourth).setOnClickListener(new ClickDispatcher(this, 23));

            // I clear any old status cells before adding them again.
            ((LinearLayout) headerBinding.third).removeAllViews();

            // Resources are fetched once and reused for every dp-to-pixel conversion in the loop.
            Resources resources = headerBinding.getLinearLayout().getContext().getResources();

            // rowLayout stays null until index 0 creates the first row. With five statuses, rows
            // start at indexes 0, 2 and 4, so the last row holds a single cell.
            LinearLayout rowLayout = null;
            int index = 0;
            // The size is read once, before the loop starts.
            for (int count = statuses.size(); index < count; index++) {
                Status status = (Status) statuses.get(index);

                // I start a new row for every second cell, so each row holds two cells.
                if (index % 2 == 0) {
                    rowLayout = new LinearLayout(headerBinding.getLinearLayout().getContext());
                    // Orientation 0 is LinearLayout.HORIZONTAL, so the two cells of a row sit side
                    // by side.
                    rowLayout.setOrientation(0);

                    // -1 is MATCH_PARENT, so each row fills the container's width. The row is 86dp
                    // tall, which leaves room for the 76dp cell plus its 4dp top and bottom
                    // margins (76 + 8 = 84).
                    Object layoutParams = new LinearLayout.LayoutParams(
                            -1, DialogUtilsKt.dpToPxFromResources(resources, 86));

                    rowLayout.setLayoutParams((ViewGroup.LayoutParams) layoutParams);

                    ((LinearLayout) headerBinding.third).addView(rowLayout);
                }

                // The cell is inflated without a parent, so its layout's root layout params are
                // not applied; explicit params are set further down instead.
                View root = LayoutInflater.from(headerBinding.getLinearLayout().getContext())
                        .inflate(R.layout.cell_contact_status, null, false);

                // Each of the four lookups below is checked. A missing view throws a
                // NullPointerException naming its resource id, so a layout without these ids fails
                // on the first bind.
                RelativeLayout relativeLayout = (RelativeLayout) com.bumptech.glide.e_2.C(root, R.id.backgroundLayout);
                if (relativeLayout == null) {
                    throw new NullPointerException(
                            "Missing required view with ID: ".concat(
                                    root.getResources().getResourceName(R.id.backgroundLayout)));
                }

                ShapeableImageView statusImage = (ShapeableImageView) com.bumptech.glide.e_2.C(root, R.id.cell_image);
                if (statusImage == null) {
                    throw new NullPointerException(
                            "Missing required view with ID: ".concat(
                                    root.getResources().getResourceName(R.id.cell_image)));
                }

                TextView countText = (TextView) com.bumptech.glide.e_2.C(root, R.id.count);
                if (countText == null) {
                    throw new NullPointerException(
                            "Missing required view with ID: ".concat(
                                    root.getResources().getResourceName(R.id.count)));
                }

                TextView statusNameText = (TextView) com.bumptech.glide.e_2.C(root, R.id.statusName);
                if (statusNameText == null) {
                    throw new NullPointerException(
                            "Missing required view with ID: ".concat(
                                    root.getResources().getResourceName(R.id.statusName)));
                }

                // Later steps treat the binding's viewPager as the status image, tabLayout as the
                // count text and searchView as the name text.
                SearchTabsBinding cellBinding = new SearchTabsBinding((RelativeLayout) root, relativeLayout,
                        statusImage, countText, statusNameText, 3);

                // A status cell only counts contacts that currently belong to this status.
                ArrayList matchedContacts = new ArrayList();
                // Every contact is checked against every status, so a bind with 4 statuses and 200
                // contacts makes 800 comparisons.
                for (Object contactObject : allContacts) {
                    Contact contact = (Contact) contactObject;
                    Status contactStatus = contact.status;
                    // A contact with no status yields null, which matches only a Status whose
                    // value is also null.
                    String statusValue = contactStatus != null ? contactStatus.value : null;

                    if (Intrinsics.areEqual(statusValue, status.value)) {
                        matchedContacts.add(contactObject);
                    }
                }

                // The icon changes depending on the contact status that the cell represents.
                ShapeableImageView image = (ShapeableImageView) cellBinding.viewPager;
                // Any status value other than the three below keeps this default icon.
                int iconRes = R.drawable.community_joined_icon;
                String value = status.value;
                // The hash code picks a branch and equals confirms the exact text, so a different
                // string that happens to share a hash still keeps the default icon.
                switch (value.hashCode()) {
                    case 60565763:
                        if (value.equals("Engaged")) {
                            iconRes = R.drawable.community_engaged_icon;
                        }
                        break;

                    case 1592838303:
                        if (value.equals("Contacted")) {
                            iconRes = R.drawable.community_contacted_icon;
                        }
                        break;

                    case 1639095154:
                        if (value.equals("Not Contacted")) {
                            iconRes = R.drawable.community_not_contacted_icon;
                        }
                        break;

                    default:
                        break;
                }

                image.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(image.getContext(), iconRes));

                View layout = cellBinding.getRootRelativeLayout();

                // I calculate the cell size from the current screen width so the grid stays
                // closer to two columns across different device sizes.
                int availableWidthDp = headerBinding.getLinearLayout()
                        .getContext().getResources().getConfiguration().screenWidthDp;

                // Each cell is half the screen width minus 16dp. On a 360dp screen that is 360 / 2
                // - 16 = 164dp, and with 4dp margins on both sides two cells take 344dp. Integer
                // division drops the odd dp, so a 361dp screen gives the same 164dp.
                int cellWidthPx = DialogUtilsKt.dpToPxFromResources(resources, availableWidthDp / 2 - 16);

                Object layoutParams = new LinearLayout.LayoutParams(
                        cellWidthPx, DialogUtilsKt.dpToPxFromResources(resources, 76));

                // The same 4dp margin is set on all four sides of every cell.
                int margin = DialogUtilsKt.dpToPxFromResources(resources, 4);
                ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(margin, margin, margin, margin);
                // After this, the count is formatted with US grouping, so 1234 matches show as
                // 1,234. The name text shows the status's translation rather than its value.
                layout.setLayoutParams((ViewGroup.LayoutParams) layoutParams);

                // The cell shows how many contacts are currently in this status.
                ((TextView) cellBinding.tabLayout).setText(
                        NumberFormat.getIntegerInstance(Locale.US).format(Integer.valueOf(matchedContacts.size())));

                ((TextView) cellBinding.searchView).setText(((Status) statuses.get(index)).translation);

                // I keep the status on the cell as its tag.
                cellBinding.getRootRelativeLayout().setTag(status);
                // The tag set just above holds the same Status as this iteration. The listener
                // receives code 9, this adapter and the cell binding.
                cellBinding.getRootRelativeLayout().setOnClickListener(
                        new RowClickListener(9, this, cellBinding));

                // Index 0 is even, so a row always exists before the first cell arrives; each cell
                // goes into the most recently created row.
                if (rowLayout != null) {
                    rowLayout.addView(cellBinding.getRootRelativeLayout());
                }
            }
        } else if (holder instanceof ConstraintViewHolder) {
            // Only type 1 creates a ConstraintViewHolder, so positions here run from 1 to
            // followUps.size().
            ConstraintViewHolder followUpHolder = (ConstraintViewHolder) holder;

            // The position is offset by one because position zero is the header.
            int followUpIndex = position - 1;
            int roundedStyle;
            // Styles are 0 for the first row, 1 for a middle row, 2 for the last row and 3 for the
            // only row; with four follow-ups, indexes 0 to 3 get 0, 1, 1, 2. The single-row check
            // comes first because otherwise index 0 would be styled as a top row.
            if (followUps.size() == 1) {
                roundedStyle = 3;
            } else if (followUpIndex == 0) {
                roundedStyle = 0;
            } else if (followUpIndex == followUps.size() - 1) {
                roundedStyle = 2;
            } else {
                roundedStyle = 1;
            }

            int backgroundRes;
            int bottomMarginDp;
            // Styles 0 to 2 use the top, middle and bottom rounded backgrounds with no margin
            // inside the group. The last row and the only row also get a 16dp bottom margin.
            switch (roundedStyle) {
                case 0:
                    backgroundRes = R.drawable.user_profile_rounded_top_14;
                    bottomMarginDp = 0;
                    break;
                case 1:
                    backgroundRes = R.drawable.user_profile_rounded_14;
                    bottomMarginDp = 0;
                    break;
                case 2:
                    backgroundRes = R.drawable.user_profile_rounded_bottom_14;
                    bottomMarginDp = 16;
                    break;
                default:
                    backgroundRes = R.drawable.ripple_effect_bg_actions;
                    bottomMarginDp = 16;
            }

            HeaderBinding followUpBinding = followUpHolder.binding;
            ((ConstraintLayout) followUpBinding.backButton).setBackgroundResource(backgroundRes);
            // Visibility 8 is View.GONE and 0 is View.VISIBLE, so styles 2 and 3 hide the
            // separator while first and middle rows show it.
            View separator = followUpBinding.progressBar;
            Intrinsics.checkNotNullExpressionValue(separator, "separator");
            // The last row of the group has no separator below it.
            separator.setVisibility(roundedStyle >= 2 ? 8 : 0);

            // New params are built on every bind: -1 width is MATCH_PARENT and -2 height is
            // WRAP_CONTENT. A recycled row may have had another style, so the bottom margin is
            // reset each time.
            Object layoutParams = new ConstraintLayout.LayoutParams(-1, -2);
            // This margin is converted with the application context rather than the header's
            // Resources.
            int bottomMargin = DialogUtilsKt.dpToPx(bottomMarginDp, AbstractDecoder.getAppContext());
            ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(0, 0, 0, bottomMargin);
            ((ConstraintLayout) followUpBinding.rootView).setLayoutParams((ViewGroup.LayoutParams) layoutParams);

            // I connect the follow up to its matching contact and status so the row can
            // display the contact name, status color, date, and click actions.
            FollowUp followUp = (FollowUp) followUps.get(position - 1);
            // The search starts at the end and walks backward, so when two contacts share a
            // contactId the later one in allContacts wins. If none matches, matchedContact stays
            // null.
            ListIterator contactIterator = allContacts.listIterator(allContacts.size());
            Contact matchedContact = null;
            while (true) {
                if (!contactIterator.hasPrevious()) {
                    matchedContact = null;
                    break;
                }

                Contact contact = (Contact) contactIterator.previous();
                if (Intrinsics.areEqual(contact.contactId, followUp.contactId)) {
                    matchedContact = contact;
                    break;
                }
            }

            // Statuses are also searched from the end. If there is no contact, or the contact has
            // no status, the value compared is null.
            ListIterator statusIterator = statuses.listIterator(statuses.size());
            Status matchedStatus = null;
            while (true) {
                if (!statusIterator.hasPrevious()) {
                    matchedStatus = null;
                    break;
                }

                Status status = (Status) statusIterator.previous();
                String contactStatusValue = matchedContact != null && matchedContact.status != null
                        ? matchedContact.status.value
                        : null;

                if (Intrinsics.areEqual(status.value, contactStatusValue)) {
                    matchedStatus = status;
                    break;
                }
            }

            // The status color is applied with SRC_IN so the status indicator's background
            // matches the contact's status.
            if (matchedStatus != null) {
                // Color.parseColor throws IllegalArgumentException when the status color string
                // cannot be parsed.
                Drawable background = followUpBinding.updateText.getBackground();
                if (background != null) {
                    background.setColorFilter(
                            new PorterDuffColorFilter(Color.parseColor(matchedStatus.color), PorterDuff.Mode.SRC_IN));
                }
            } else {
                // Clearing the filter stops a recycled row from keeping the color of the follow-up
                // it showed before.
                Drawable background = followUpBinding.updateText.getBackground();
                if (background != null) {
                    background.clearColorFilter();
                }
            }

            // matchedContact may be null here and is passed on unchanged, with code 10.
            RowClickListener contactClickListener = new RowClickListener(10, this, matchedContact);
            followUpBinding.avatarImage.setOnClickListener(contactClickListener);

            // Tapping the row's layout sends code 11 together with the follow-up itself.
            RowClickListener followUpClickListener = new RowClickListener(11, this, followUp);
            ((ConstraintLayout) followUpBinding.backButton).setOnClickListener(followUpClickListener);

            // The follow up row shows the contact name and the saved follow up date.
            followUpBinding.titleText.setText(followUp.contactName);

            // The three labels are looked up on every bind and passed, with the follow-up time, to
            // AbstractDecoder.formatRelativeDate.
            String yesterday = AbstractDecoder.getAppString(R.string.Yesterday);
            String today = AbstractDecoder.getAppString(R.string.Today);
            String tomorrow = AbstractDecoder.getAppString(R.string.Tomorrow);
            // The time is compared with System.currentTimeMillis() below, so it is treated as
            // epoch milliseconds.
            long followUpTime = followUp.time;

            String formattedDate = AbstractDecoder.formatRelativeDate(followUpTime, yesterday, today, tomorrow);
            followUpBinding.subtitleText.setText(formattedDate);

            // Overdue follow ups are shown in red.
            int dateColor = System.currentTimeMillis() > followUpTime ? -65536
                    : androidx.core.content.ContextCompat.getColor(((ConstraintLayout) followUpBinding.rootView).getContext(), R.color.systemGray);
            // -65536 is 0xFFFF0000, opaque red. A time exactly equal to now does not count as
            // past, so it still gets systemGray.
            followUpBinding.subtitleText.setTextColor(dateColor);
        }
    }

    /**
     * Creates either the header view, follow up view, or empty state view
     * based on the requested type.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView recyclerView = (RecyclerView) parent;
        // The null check runs after the cast, and a null parent throws here.
        Intrinsics.checkNotNullParameter(recyclerView, "parent");

        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        // Type 0 builds the header: the root and three found views go into CountryRegionRowHolder.
        // onBindViewHolder then uses that binding's third field as the grid container and its
        // fourth field as the clickable text.
        if (viewType == 0) {
            View root = inflater.inflate(R.layout.contacts_header_new, recyclerView, false);
            TextView titleText = (TextView) com.bumptech.glide.e_2.C(root, R.id.leads);
            if (titleText == null) {
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(
                                root.getResources().getResourceName(R.id.leads)));
            }

            LinearLayout placeholderLayout = (LinearLayout) com.bumptech.glide.e_2.C(root, R.id.placeholderLayout);
            if (placeholderLayout == null) {
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(
                                root.getResources().getResourceName(R.id.placeholderLayout)));
            }

            TextView seeAllText = (TextView) com.bumptech.glide.e_2.C(root, R.id.seeAllText);
            if (seeAllText == null) {
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(
                                root.getResources().getResourceName(R.id.seeAllText)));
            }

            return new BindingViewHolder(
                    new CountryRegionRowHolder((LinearLayout) root, titleText, placeholderLayout, seeAllText, 6));
        } else if (viewType == 1) {
            // Type 1 builds a follow-up row from seven child views; a missing id throws before the
            // holder is created.
            View root = inflater.inflate(R.layout.follow_up_row, recyclerView, false);
            View statusView = com.bumptech.glide.e_2.C(root, R.id.contact_status);
            if (statusView == null) {
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(
                                root.getResources().getResourceName(R.id.contact_status)));
            }

            TextView contactNameText = (TextView) com.bumptech.glide.e_2.C(root, R.id.follow_up_contact_name);
            if (contactNameText == null) {
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(
                                root.getResources().getResourceName(R.id.follow_up_contact_name)));
            }

            TextView followUpDateText = (TextView) com.bumptech.glide.e_2.C(root, R.id.follow_up_date);
            if (followUpDateText == null) {
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(
                                root.getResources().getResourceName(R.id.follow_up_date)));
            }

            ImageView optionsButton = (ImageView) com.bumptech.glide.e_2.C(root, R.id.follow_up_options_button_area);
            if (optionsButton == null) {
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(
                                root.getResources().getResourceName(R.id.follow_up_options_button_area)));
            }

            ConstraintLayout followUpLayout = (ConstraintLayout) com.bumptech.glide.e_2.C(root, R.id.follow_up_view);
            if (followUpLayout == null) {
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(
                                root.getResources().getResourceName(R.id.follow_up_view)));
            }

            ImageView chevronImage = (ImageView) com.bumptech.glide.e_2.C(root, R.id.imageChevron);
            if (chevronImage == null) {
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(
                                root.getResources().getResourceName(R.id.imageChevron)));
            }

            View separator = com.bumptech.glide.e_2.C(root, R.id.separator);
            if (separator == null) {
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(
                                root.getResources().getResourceName(R.id.separator)));
            }

            HeaderBinding followUpBinding = new HeaderBinding(
                    (ConstraintLayout) root, statusView, contactNameText, followUpDateText,
                    optionsButton, followUpLayout, chevronImage, separator);

            return new ConstraintViewHolder(followUpBinding);
        } else if (viewType == 2) {
            // The empty-state holder gets no binding work, because onBindViewHolder has branches
            // only for BindingViewHolder and ConstraintViewHolder.
            NoFollowUpsRowHolder rowBinding = NoFollowUpsRowHolder.inflate(inflater, recyclerView);
            return new PlaceholderViewHolder(rowBinding);
        } else {
            // getItemViewType returns only 0, 1 or 2, so this line is reached only if some other
            // type is requested.
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
