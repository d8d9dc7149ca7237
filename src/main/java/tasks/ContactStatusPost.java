package tasks;

import android.view.View;

import com.vellalix.R;
import com.vellalix.ui.ContactDetailsActivity;

import app.analytics.Analytics;
import contact.Contact;
import contact.Status;

/**
 * Runs on the main thread once a status change made on the contact details screen has been sent:
 * the status row, hidden and inert while the change ran, comes back; a saved status is shown and
 * logged, a failed one reported. kind tells which screen posted it (2: contact details).
 */
public final class ContactStatusPost implements Runnable {
    public final ContactDetailsActivity activity;
    public final boolean saved;
    public final Status status;
    public final int kind;

    public ContactStatusPost(ContactDetailsActivity activity, boolean saved, Status status, int kind) {
        this.activity = activity;
        this.saved = saved;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.statusChangeInProgress.set(false);
        if (activity.isFinishing()) {
            return;
        }
        activity.binding.infoLayout.setVisibility(View.VISIBLE);
        activity.binding.infoLayout.setOnClickListener(activity.onBackPressedCallback);
        Contact contact = activity.contact;
        if (saved && contact != null) {
            contact.status = status;
            activity.updateStatusView(contact);
            Analytics.logEvent(activity, "Contact/Status Changed");
        } else if (!saved) {
            com.bumptech.glide.c_2.G0(activity, activity.getString(R.string.Alert_operationFailed));
        }
    }
}
