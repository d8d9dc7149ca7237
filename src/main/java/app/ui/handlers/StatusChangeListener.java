/*
 * Applies a status picked for one contact, with kind choosing the screen. Kind 0 dims and disables
 * the contacts list fragment, then starts ApiFlagCheckTask in the fragment's lifecycle scope. Any
 * other value starts SaveContactJob in the new-contacts view model's scope and records an
 * analytics event. The fragment is cast by kind when a status arrives, so it must be of the
 * matching type.
 */
package app.ui.handlers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.vellalix.ui.ContactsListFragment;
import com.vellalix.ui.fragments.ContactsNewFragmentViewModel;

import app.analytics.Analytics;
import app.async.ContactsNewFragment;
import app.async.SaveContactJob;
import app.binding.SearchTabsBinding;
import app.context.AppContextHolder;
import app.contacts.status.ContactStatusCallback;
import app.vellalix.codec.AbstractDecoder;
import contact.Contact;
import contact.Status;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import net.renvanix.ActivityUtils;

import android.view.View;

/**
 * Listener for contact status changes.
 * Updates contact status in ContactsListFragment or ContactsNewFragment.
 */
public final class StatusChangeListener implements ContactStatusCallback {
    public final int kind;
    public final Fragment fragment;
    public final Contact contact;

    /**
     * The parameter is typed BaseFragment but stored as Fragment, and it is later cast to
     * ContactsListFragment or ContactsNewFragment by kind.
     */
    public StatusChangeListener(BaseFragment baseFragment, Contact contact, int i) {
        this.kind = i;
        this.fragment = baseFragment;
        this.contact = contact;
    }

    @Override
    public final void onContactStatusSelected(Status status) {
        int i = this.kind;
        Contact contact = this.contact;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(status, "status");
                ContactsListFragment contactsListFragment = (ContactsListFragment) fragment;
                SearchTabsBinding searchTabsBinding = contactsListFragment.binding;
                Intrinsics.checkNotNull(searchTabsBinding);
                // Half opacity and a disabled root view mark the list as busy while the task runs;
                // this listener does not restore them.
                searchTabsBinding.getRootConstraintLayout().setAlpha(0.5f);
                View view = contactsListFragment.getView();
                if (view != null) {
                    view.setEnabled(false);
                }
                LifecycleCoroutineScope lifecycleScope = ActivityUtils.getLifecycleScope(contactsListFragment);
                AbstractDecoder.syncMessages(lifecycleScope, null, 0, new ApiFlagCheckTask(contactsListFragment, contact, status, null), 3);
                return;
            default:
                Intrinsics.checkNotNullParameter(status, "status");
                ContactsNewFragment contactsNewFragment = (ContactsNewFragment) fragment;
                int i2 = ContactsNewFragment.DEFAULT_INDEX;
                ContactsNewFragmentViewModel viewModel = contactsNewFragment.getViewModel();
                // The contact is checked for null only on this branch; the list branch passes it
                // to the task unchecked.
                Intrinsics.checkNotNullParameter(contact, "contact");
                CoroutineScope viewModelScope = AppContextHolder.getViewModelScope(viewModel);
                AbstractDecoder.syncMessages(viewModelScope, null, 0, new SaveContactJob(viewModel, contact, status, null), 3);
                Analytics.track(contactsNewFragment.requireContext(), "Contact/Status Changed");
                return;
        }
    }
}
