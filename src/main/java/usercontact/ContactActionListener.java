/*
 * Handles a click on the user contact details screen: kind 0 acts on the profile's phone number
 * and any other kind on its email. Both read the profile currently held in the view model and log
 * an analytics event when the fragment's D() gives a context. They then pass the value, the
 * fragment and its resultLauncher to a helper: p0 for the phone and D for the email.
 */
package usercontact;

import android.content.Context;
import android.view.View;

import com.vellalix.ui.user.contactdetails.UserContactDetailsFragment;
import com.vellalix.ui.user.contactdetails.UserContactDetailsViewModel;

import app.datamodels.UserProfile;

import analytics.Analytics;

public final class ContactActionListener implements View.OnClickListener {

    public final /* synthetic */ int kind;

    public final /* synthetic */ UserContactDetailsViewModel model;
    public final /* synthetic */ UserContactDetailsFragment fragment;

    public /* synthetic */ ContactActionListener(UserContactDetailsViewModel model, UserContactDetailsFragment fragment, int kind) {
        this.kind = kind;

        this.model = model;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                UserProfile value = (UserProfile) model.contactDetails.getValue();
                // Nothing happens until a profile is loaded, and a profile without the chosen
                // field is skipped too, so no event is logged for it.
                if (value != null) {
                    String phone = value.phoneNumber;
                    if (phone != null) {
                        Context context = fragment.D();
                        // Without a context the event is skipped, but the helper still runs.
                        if (context != null) {
                            Analytics.logEvent(context, "User/Contact Details/Phone");
                        }
                        com.bumptech.glide.c_2.p0(fragment, phone, fragment.resultLauncher);
                    }
                }
                break;
            }
            default: {
                UserProfile value = (UserProfile) model.contactDetails.getValue();
                if (value != null) {
                    String email = value.email;
                    if (email != null) {
                        Context context = fragment.D();
                        if (context != null) {
                            Analytics.logEvent(context, "User/Contact Details/Email");
                        }
                        com.bumptech.glide.c_2.D(fragment, email, fragment.resultLauncher);
                    }
                }
            }
        }
    }
}
