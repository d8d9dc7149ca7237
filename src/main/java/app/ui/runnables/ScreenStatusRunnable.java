package app.ui.runnables;

import android.view.View;

import com.vellalix.R;
import com.vellalix.ui.ContactsListFragment;

import app.binding.SearchTabsBinding;

/**
 * Runs on the main thread once a status change made from the contacts list has been sent: the
 * list, dimmed and disabled while the change ran (StatusChangeListener), is restored, and a failed
 * change is reported. A saved status reaches the list through the contact-updated event. kind tells
 * which screen posted it (2: the contacts list).
 */
public final class ScreenStatusRunnable implements Runnable {
    public final int kind;
    public final ContactsListFragment fragment;
    public final boolean saved;

    public ScreenStatusRunnable(int kind, ContactsListFragment fragment, boolean saved) {
        this.kind = kind;
        this.fragment = fragment;
        this.saved = saved;
    }

    @Override
    public void run() {
        SearchTabsBinding binding = fragment.binding;
        if (binding != null) {
            binding.getRootConstraintLayout().setAlpha(1.0f);
        }
        View view = fragment.getView();
        if (view != null) {
            view.setEnabled(true);
        }
        if (!saved && fragment.getContext() != null) {
            com.bumptech.glide.c_2.G0(fragment.requireContext(), fragment.getString(R.string.Alert_operationFailed));
        }
    }
}
