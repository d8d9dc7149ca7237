/*
 * Collects flow values for the contacts list fragment, with kind choosing which value it handles.
 * Kind 0 shows or hides the progress bar, 1 shows a non-null message, 2 filters, sorts and shows
 * the contact list, 3 sets the shared samples, and any other value sets sorted activities. Each
 * adapter change ends with buildItems followed by notifyDataSetChanged, so the adapter rebuilds
 * its rows before the list redraws. Every branch returns Unit without suspending.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.vellalix.ui.ContactsActivity;
import com.vellalix.ui.ContactsListFragment;

import app.media.ValueHolder;
import app.binding.SearchTabsBinding;
import app.util2.AppUtils;
import com.bumptech.glide.MessageUtils;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import app.collections.ComparatorHelper;
import app.campaigns.details.CampaignDetailsComparator;
import app.contacts.ContactsAdapter2;
import contact.Contact;
import contact.Status;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * FlowCollector that updates the contacts list UI of ContactsListFragment:
 * the progress bar, messages, the filtered and sorted contacts, shared samples and activities.
 */
public final class ContactListUpdater implements FlowCollector {
    /**
     * Set at construction; it decides the cast applied to each emitted value, so a collector must
     * only receive values of the type its kind expects.
     */
    public final int kind;
    public final ContactsListFragment fragment;

    public ContactListUpdater(ContactsListFragment contactsListFragment, int i) {
        this.kind = i;
        this.fragment = contactsListFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = View.VISIBLE;
        int i2 = this.kind;
        ContactsListFragment contactsListFragment = this.fragment;
        switch (i2) {
            case 0: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SearchTabsBinding searchTabsBinding = contactsListFragment.binding;
                Intrinsics.checkNotNull(searchTabsBinding);
                ProgressBar progressBar = (ProgressBar) searchTabsBinding.tabLayout;
                Intrinsics.checkNotNullExpressionValue(progressBar, "leadsContactsProgressbar");
                if (!booleanValue) {
                    // 8 is View.GONE, so a false value removes the bar from the layout rather than
                    // only hiding it.
                    i = 8;
                }
                progressBar.setVisibility(i);
                return unit;
            }
            case 1: {
                String str = (String) obj;
                // A null message is skipped, as is one that arrives while the fragment is detached
                // and has no context.
                if (str != null) {
                    Context context = contactsListFragment.getContext();
                    if (context != null) {
                        MessageUtils.showMessage(context, str);
                    }
                }
                return unit;
            }
            case 2: {
                List list = (List) ((ValueHolder) obj).value;
                int i3 = ContactsListFragment.DEFAULT_VALUE;
                ContactsAdapter2 adapter = contactsListFragment.getAdapter();
                // Empties the list the adapter held before the new one is assigned below.
                adapter.contacts.clear();
                ContactsAdapter2 adapter2 = contactsListFragment.getAdapter();
                String str2 = contactsListFragment.contactText;
                adapter2.filterText = str2;
                Collection matches;
                // A null search text means no text filter: matches stays null and the status-only
                // path below applies.
                if (str2 != null) {
                    matches = new ArrayList<>();
                    if (contactsListFragment.contactStatus != null) {
                        for (Object obj2 : list) {
                            Contact contact = (Contact) obj2;
                            Status status = contact.status;
                            // Both the status and the text must match. The text test ignores case
                            // and succeeds if the text appears in the joined name parts, phone
                            // number, email or formatted address; null fields are skipped. For
                            // example, the text "ann" matches a contact whose joined name contains
                            // "Joanna".
                            boolean z = Intrinsics.areEqual(status != null ? status.value : null, contactsListFragment.contactStatus) &&
                                    (StringsKt.contains(AppUtils.joinParts(contact), str2, true) ||
                                    (contact.phoneNumber != null && StringsKt.contains(contact.phoneNumber, str2, true)) ||
                                    (contact.email != null && StringsKt.contains(contact.email, str2, true)) ||
                                    (contact.address != null && StringsKt.contains(contact.address.formatAddress(), str2, true)));
                            if (z) {
                                matches.add(obj2);
                            }
                        }
                    } else {
                        // With no status filter, the text test alone decides.
                        for (Object obj3 : list) {
                            Contact contact = (Contact) obj3;
                            boolean z = StringsKt.contains(AppUtils.joinParts(contact), str2, true) ||
                                    (contact.phoneNumber != null && StringsKt.contains(contact.phoneNumber, str2, true)) ||
                                    (contact.email != null && StringsKt.contains(contact.email, str2, true)) ||
                                    (contact.address != null && StringsKt.contains(contact.address.formatAddress(), str2, true));
                            if (z) {
                                matches.add(obj3);
                            }
                        }
                    }
                } else {
                    matches = null;
                }
                Collection shown = matches;
                // Reached only when there is no search text: the list is filtered by status alone,
                // or shown whole when no status is set.
                if (shown == null) {
                    Collection all = list;
                    if (contactsListFragment.contactStatus != null) {
                        Collection byStatus = new ArrayList<>();
                        for (Object obj4 : list) {
                            Contact contact = (Contact) obj4;
                            Status status = contact.status;
                            boolean z = Intrinsics.areEqual(status != null ? status.value : null, contactsListFragment.contactStatus);
                            if (z) {
                                byStatus.add(obj4);
                            }
                        }
                        all = byStatus;
                    }
                    shown = all;
                }
                ArrayList list2 = new ArrayList();
                // Copying into a new ArrayList lets the sort below run without reordering the
                // emitted list, which shown can be when no filter applies.
                list2.addAll(shown);
                SearchTabsBinding searchTabsBinding2 = contactsListFragment.binding;
                Intrinsics.checkNotNull(searchTabsBinding2);
                TextView textView = (TextView) searchTabsBinding2.searchView;
                Intrinsics.checkNotNullExpressionValue(textView, "noContactsTextView");
                // The empty message appears only when nothing matched and the view model is no
                // longer loading, so an empty list during loading does not show it.
                boolean showEmpty = list2.isEmpty() &&
                        !((Boolean) ((ContactsActivity.ContactsActivityViewModel) contactsListFragment.viewModel$delegate.getValue()).loading.getValue()).booleanValue();
                if (!showEmpty) {
                    i = 8;
                }
                textView.setVisibility(i);
                // Sort modes 0 and 1 use ComparatorHelper 15 and 16; any other mode keeps the
                // filtered order. Lists of zero or one item skip sorting.
                switch (contactsListFragment.getAdapter().sortMode) {
                    case 0:
                        if (list2.size() > 1) {
                            CollectionsKt.sortWith(list2, new ComparatorHelper(15));
                        }
                        break;
                    case 1:
                        if (list2.size() > 1) {
                            CollectionsKt.sortWith(list2, new ComparatorHelper(16));
                        }
                        break;
                }
                ContactsAdapter2 adapter5 = contactsListFragment.getAdapter();
                // The new list must replace the adapter's contacts before buildItems runs, or the
                // rows would reflect the old contacts.
                adapter5.contacts = list2;
                adapter5.buildItems();
                contactsListFragment.getAdapter().notifyDataSetChanged();
                return unit;
            }
            case 3:
                applyList((List) obj);
                return unit;
            default:
                applyList((List) obj);
                return unit;
        }
    }

    /**
     * Kind 3 stores the list as shared samples even when it is null. Any other kind ignores a null
     * list and otherwise replaces the activities with a copy sorted by CampaignDetailsComparator
     * 4.
     */
    public final Object applyList(List list) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 3: {
                ContactsAdapter2 adapter = this.fragment.getAdapter();
                adapter.sharedSamples = list;
                adapter.buildItems();
                this.fragment.getAdapter().notifyDataSetChanged();
                return unit;
            }
            default:
                if (list != null) {
                    // Clears the old activities list before the sorted copy takes its place.
                    this.fragment.getAdapter().activities.clear();
                    ContactsAdapter2 adapter2 = this.fragment.getAdapter();
                    ArrayList sorted = new ArrayList(list);
                    if (sorted.size() > 1) {
                        CollectionsKt.sortWith(sorted, new CampaignDetailsComparator(4));
                    }
                    adapter2.activities = sorted;
                    adapter2.buildItems();
                    this.fragment.getAdapter().notifyDataSetChanged();
                }
                return unit;
        }
    }
}
