/*
 * ViewPager2 adapter for the contacts screen; its page count depends on the current user's
 * capabilities. If community viewing is allowed it shows three pages: the contacts list, then two
 * CustomersFragment pages tagged "customer" and "promoter". Otherwise it shows only the contacts
 * list. FragmentStateAdapter calls createFragment whenever a page needs a new fragment.
 */
package app.ui.handlers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import app.datamodels.Capabilities;
import app.datamodels.CapabilitiesCommunity;
import com.vellalix.ui.ContactsActivity;
import com.vellalix.ui.ContactsListFragment;
import com.vellalix.ui.CustomersFragment;

public final class ContactsPagerAdapter extends FragmentStateAdapter {
    
    public final ContactsActivity activity;

    public ContactsPagerAdapter(ContactsActivity activity, FragmentManager fm, Lifecycle lifecycle) {
        super(fm, lifecycle);
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        // A null user, a null community or canView set to false all leave a single page.
        Capabilities capabilities = activity.getAccount().currentUser;
        boolean hasCommunity = false;
        if (capabilities != null) {
            CapabilitiesCommunity community = capabilities.community;
            if (community != null && community.canView) {
                hasCommunity = true;
            }
        }
        // The count is recomputed on every call, so it follows the capabilities as they stand when
        // the pager asks.
        return hasCommunity ? 3 : 1;
    }

    @Override
    public final Fragment createFragment(int position) {
        try {
            BaseContactsFragment contactsFragment;
            // Position 0 is the contacts list. Positions 1 and 2 both use CustomersFragment and
            // differ only in the string stored in pendingUserId.
            if (position != 0) {
                String str;
                CustomersFragment customerFragment;
                if (position != 1) {
                    if (position != 2) {
                        // Any position other than 0, 1 or 2 throws a plain Exception, which
                        // rethrow passes on unchecked.
                        throw new Exception();
                    }
                    customerFragment = new CustomersFragment();
                    contactsFragment = customerFragment;
                    str = "promoter";
                } else {
                    customerFragment = new CustomersFragment();
                    contactsFragment = customerFragment;
                    str = "customer";
                }
                customerFragment.pendingUserId = str;
            } else {
                contactsFragment = new ContactsListFragment();
            }
            return contactsFragment;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Casts to an inferred type parameter, so any throwable, checked ones included, escapes
     * createFragment without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
