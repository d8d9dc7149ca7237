/*
 * Builds the rows of a contacts list for a RecyclerView from contacts, their activities and shared
 * samples, then creates and binds the row views. buildItems reads the public fields contacts,
 * activities, sharedSamples, filterText and sortMode, so changes to them show only after it runs;
 * it replaces items and dispatches a DiffUtil result. getItemViewType reports each row's type from
 * items, onCreateViewHolder inflates and checks the matching layout, and onBindViewHolder hands
 * the whole items list and a position to the holder. The two listeners are wrapped so they receive
 * a row's Contact rather than its item.
 */
package app.contacts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import app.binding.HeaderBinding;
import app.binding.MultiLayoutBinding;
import app.binding.ProgressBinding;
import app.vellalix.codec.AbstractDecoder;
import app.contacts.holder.DefaultContactViewHolder;
import app.contacts.holder.HotContactViewHolder;
import app.contacts.holder.SectionViewHolder;
import app.feed.diff.ContactActivityItem;
import app.feed.diff.ContactItem;
import app.feed.diff.FeedDiffCallback;
import app.feed.diff.TypeMarkerFeedItem;
import app.ui.handlers.ContactSelectedHandler;

import com.vellalix.R;

import contact.Contact;
import contact.ContactActivity;

import datamodels.samples.SharedSample;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

public final class ContactsAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read in order by buildItems; when one contact has several activities, only the last of them
     * in this list is kept for the recently active section.
     */
    public ArrayList<ContactActivity> activities;

    /**
     * Each activity is matched to the first contact here with the same contactId, and activities
     * with no match are dropped; buildItems lists contacts in this order without sorting them.
     */
    public ArrayList<Contact> contacts;

    /**
     * Handed to both contact row holders after being wrapped by onContact, so it is invoked with a
     * Contact, not a row item.
     */
    public final Function1 contactClickListener;

    /**
     * Null means no filter, and only then can the recently active section and its two headers
     * appear; whatever its value, it is passed into every ContactItem.
     */
    public String filterText;

    /**
     * Rows now shown; getItemCount, getItemViewType and onBindViewHolder all read it, and
     * buildItems replaces its contents in place rather than the list itself.
     */
    public final ArrayList<RowItem> items;
    public final Function1 optionsClickListener;
    /**
     * May be null, and then no row gets a shared sample; otherwise each row gets the first sample
     * whose contactId equals its contact's.
     */
    public List<SharedSample> sharedSamples;
    /**
     * Passed unchanged into every ContactItem and ContactActivityItem.
     */
    public final boolean showDots;
    /**
     * Only picks the second header's text: 0 gives the alphabetical label, any other value the
     * recently-added label; it does not reorder contacts.
     */
    public int sortMode;

    /**
     * filterText and sharedSamples start null, sortMode 0 and both lists empty, so buildItems
     * before any setup yields no rows.
     */
    public ContactsAdapter2(ContactSelectedHandler onContactClickListener, ContactSelectedHandler onOptionsClickListener, boolean showDots) {
        Intrinsics.checkNotNullParameter(onContactClickListener, "onContactClickListener");
        Intrinsics.checkNotNullParameter(onOptionsClickListener, "onOptionsClickListener");
        this.showDots = showDots;
        this.contactClickListener = onContactClickListener;
        this.optionsClickListener = onOptionsClickListener;
        this.items = new ArrayList<>();
        this.contacts = new ArrayList<>();
        this.activities = new ArrayList<>();
    }

    public final void buildItems() {
        ArrayList newItems = new ArrayList();
        ArrayList recentPairs = new ArrayList();
        Iterator<ContactActivity> it = this.activities.iterator();
        while (it.hasNext()) {
            ContactActivity activity = it.next();
            Contact contact = null;
            Iterator<Contact> contactIterator = this.contacts.iterator();
            while (contactIterator.hasNext()) {
                Contact candidate = contactIterator.next();
                if (Intrinsics.areEqual(candidate.contactId, activity.contactId)) {
                    contact = candidate;
                    break;
                }
            }
            if (contact != null) {
                Object existing = null;
                Iterator pairIterator = recentPairs.iterator();
                while (pairIterator.hasNext()) {
                    Object pair = pairIterator.next();
                    if (Intrinsics.areEqual(((Contact) ((Pair) pair).getFirst()).contactId, contact.contactId)) {
                        existing = pair;
                        break;
                    }
                }
                // Removing an earlier pair for the same contact before appending keeps one pair
                // per contact, placed where its latest activity in the list falls. Example:
                // activities for A, B, A leave the pairs [B, A] after the loop.
                Pair existingPair = (Pair) existing;
                if (existingPair != null) {
                    recentPairs.remove(existingPair);
                }
                recentPairs.add(new Pair(contact, activity));
            }
        }
        // Reversing puts the contact whose activity came last first, so [B, A] becomes [A, B].
        Collections.reverse(recentPairs);
        // The sectioned layout needs at least one recent pair and no filter; otherwise the else
        // branch lists plain contacts with no headers.
        if (recentPairs.size() > 0 && this.filterText == null) {
            newItems.add(new TypeMarkerFeedItem(AbstractDecoder.getAppString(R.string.ContactsListScreen_recentlyActive)));
            Iterator pairIterator = recentPairs.iterator();
            while (pairIterator.hasNext()) {
                Pair pair = (Pair) pairIterator.next();
                Contact pairContact = (Contact) pair.getFirst();
                ContactActivity pairActivity = (ContactActivity) pair.getSecond();
                List<SharedSample> samples = this.sharedSamples;
                SharedSample sharedSample = null;
                if (samples != null) {
                    for (SharedSample sample : samples) {
                        if (Intrinsics.areEqual(sample.contactId, pairContact.contactId)) {
                            sharedSample = sample;
                            break;
                        }
                    }
                }
                newItems.add(new ContactActivityItem(pairContact, pairActivity, this.showDots, sharedSample));
            }
            // Every contact is listed again under this header, including those already shown as
            // recently active.
            newItems.add(this.sortMode == 0 ? new TypeMarkerFeedItem(AbstractDecoder.getAppString(R.string.ContactsListScreen_alphabeticaly)) : new TypeMarkerFeedItem(AbstractDecoder.getAppString(R.string.ContactsListScreen_recentlyAdded)));
            Iterator<Contact> contactIterator = this.contacts.iterator();
            while (contactIterator.hasNext()) {
                Contact contact = contactIterator.next();
                String filter = this.filterText;
                List<SharedSample> samples = this.sharedSamples;
                SharedSample sharedSample = null;
                if (samples != null) {
                    for (SharedSample sample : samples) {
                        if (Intrinsics.areEqual(sample.contactId, contact.contactId)) {
                            sharedSample = sample;
                            break;
                        }
                    }
                }
                // filter is null in this branch, because the branch is entered only when
                // filterText is null.
                newItems.add(new ContactItem(contact, filter, this.showDots, sharedSample));
            }
        } else {
            Iterator<Contact> contactIterator = this.contacts.iterator();
            while (contactIterator.hasNext()) {
                Contact contact = contactIterator.next();
                String filter = this.filterText;
                List<SharedSample> samples = this.sharedSamples;
                SharedSample sharedSample = null;
                if (samples != null) {
                    for (SharedSample sample : samples) {
                        if (Intrinsics.areEqual(sample.contactId, contact.contactId)) {
                            sharedSample = sample;
                            break;
                        }
                    }
                }
                // Reached with a filter set, or with no filter but no matched activity; the
                // filter, possibly null, goes into each row.
                newItems.add(new ContactItem(contact, filter, this.showDots, sharedSample));
            }
        }
        // The DiffResult is obtained from items and newItems before items is cleared and refilled.
        DiffUtil.DiffResult diffResult = com.bumptech.glide.c_2.r(new FeedDiffCallback(this.items, newItems));
        this.items.clear();
        this.items.addAll(newItems);
        // dispatchUpdatesTo sends insert, remove, move and change events to this adapter, so only
        // the affected rows are rebound.
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * The row holders hand a listener their row's item; the screen's listeners take the row's
     * contact.
     */
    private static Function1 onContact(Function1 listener) {
        // Any item that is not a ContactItem is cast to ContactActivityItem, so the wrapper only
        // works for the two contact row kinds; a section item would throw ClassCastException.
        return item -> {
            listener.invoke(item instanceof ContactItem ? ((ContactItem) item).contact : ((ContactActivityItem) item).contact);
            return Unit.INSTANCE;
        };
    }

    /** Binds every row again, so times and sample-offer states are shown as they are now. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    @Override
    public final int getItemViewType(int position) {
        // The type returned here is the viewType onCreateViewHolder switches on; it handles 0, 1
        // and 2, and throws for anything else.
        return this.items.get(position).getType();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder this adapter creates has to be a BindingViewHolder2, or this cast throws
        // ClassCastException.
        BindingViewHolder2 bindingViewHolder2 = (BindingViewHolder2) holder;
        bindingViewHolder2.bind(this.items, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Type 0 is the plain contact row. missingId is set just before each lookup, so when one
        // returns null the throw below names exactly that view.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.contact_row, parent, false);
            int missingId = R.id_2.contact_dot;
            ImageButton dotButton = (ImageButton) com.bumptech.glide.e_2.C(view, R.id_2.contact_dot);
            if (dotButton != null) {
                missingId = R.id_2.contact_matched_field_name;
                TextView matchedFieldName = (TextView) com.bumptech.glide.e_2.C(view, R.id_2.contact_matched_field_name);
                if (matchedFieldName != null) {
                    missingId = R.id_2.contact_matched_field_value;
                    TextView matchedFieldValue = (TextView) com.bumptech.glide.e_2.C(view, R.id_2.contact_matched_field_value);
                    if (matchedFieldValue != null) {
                        missingId = R.id_2.contact_matched_layout;
                        LinearLayout matchedLayout = (LinearLayout) com.bumptech.glide.e_2.C(view, R.id_2.contact_matched_layout);
                        if (matchedLayout != null) {
                            missingId = R.id_2.contact_name;
                            TextView contactName = (TextView) com.bumptech.glide.e_2.C(view, R.id_2.contact_name);
                            if (contactName != null) {
                                missingId = R.id_2.contact_options_button_area;
                                ImageView optionsButton = (ImageView) com.bumptech.glide.e_2.C(view, R.id_2.contact_options_button_area);
                                if (optionsButton != null) {
                                    missingId = R.id_2.hasSharedSample;
                                    TextView sharedSampleLabel = (TextView) com.bumptech.glide.e_2.C(view, R.id_2.hasSharedSample);
                                    if (sharedSampleLabel != null) {
                                        missingId = R.id_2.imageChevron;
                                        ImageView chevron = (ImageView) com.bumptech.glide.e_2.C(view, R.id_2.imageChevron);
                                        if (chevron != null) {
                                            missingId = R.id_2.separator;
                                            View separator = com.bumptech.glide.e_2.C(view, R.id_2.separator);
                                            if (separator != null) {
                                                // The root is cast to RelativeLayout, so contact_row
                                                // must have one as its root view.
                                                return new DefaultContactViewHolder(new MultiLayoutBinding((RelativeLayout) view, dotButton, matchedFieldName, matchedFieldValue, matchedLayout, contactName, optionsButton, sharedSampleLabel, chevron, separator), onContact(this.contactClickListener), onContact(this.optionsClickListener));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup above gave null; the message holds that view's resource
            // name.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        } else if (viewType == 1) {
            // Type 1 is the activity row, checked the same way, with contact_last_action in place
            // of the matched-field views.
            View view = inflater.inflate(R.layout.contact_row_activity, parent, false);
            int missingId = R.id_2.contact_dot;
            ImageButton dotButton = (ImageButton) com.bumptech.glide.e_2.C(view, R.id_2.contact_dot);
            if (dotButton != null) {
                missingId = R.id_2.contact_last_action;
                TextView lastAction = (TextView) com.bumptech.glide.e_2.C(view, R.id_2.contact_last_action);
                if (lastAction != null) {
                    missingId = R.id_2.contact_name;
                    TextView contactName = (TextView) com.bumptech.glide.e_2.C(view, R.id_2.contact_name);
                    if (contactName != null) {
                        missingId = R.id_2.contact_options_button_area;
                        ImageView optionsButton = (ImageView) com.bumptech.glide.e_2.C(view, R.id_2.contact_options_button_area);
                        if (optionsButton != null) {
                            missingId = R.id_2.hasSharedSample;
                            TextView sharedSampleLabel = (TextView) com.bumptech.glide.e_2.C(view, R.id_2.hasSharedSample);
                            if (sharedSampleLabel != null) {
                                missingId = R.id_2.imageChevron;
                                ImageView chevron = (ImageView) com.bumptech.glide.e_2.C(view, R.id_2.imageChevron);
                                if (chevron != null) {
                                    missingId = R.id_2.separator;
                                    View separator = com.bumptech.glide.e_2.C(view, R.id_2.separator);
                                    if (separator != null) {
                                        return new HotContactViewHolder(new HeaderBinding((RelativeLayout) view, dotButton, lastAction, contactName, optionsButton, sharedSampleLabel, chevron, separator), onContact(this.contactClickListener), onContact(this.optionsClickListener));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // Type 2 is the only other value handled here.
        if (viewType != 2) {
            throw new NoWhenBranchMatchedException();
        }
        View view = inflater.inflate(R.layout.contact_row_section, parent, false);
        // Section rows need only section_name, so a single check suffices and its id is named
        // directly in the throw.
        TextView sectionName = (TextView) com.bumptech.glide.e_2.C(view, R.id_2.section_name);
        if (sectionName != null) {
            return new SectionViewHolder(new ProgressBinding(5, sectionName, (RelativeLayout) view));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id_2.section_name)));
    }
}
