package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;

/**
 * The base of the contacts screen's pages (see ContactsPagerAdapter): the contact list and the
 * customers and promoters lists, injected fragments hosted by ContactsActivity.
 */
public abstract class BaseContactsFragment extends BaseFragment {

    public BaseContactsFragment(int classId) {
        super(classId);
    }

    /** The activity hosting the page; throws when the fragment is not attached. */
    public final FragmentActivity getHostActivity() {
        return requireActivity();
    }
}
