/*
 * Holds the contact card's views, already found by the caller, so each row of the card is reached
 * by field instead of by id lookup. The constructor only stores what it is given and checks
 * nothing, so a null argument leaves its field null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of contact_profile_view, the contact card of the contact details list: the phone,
 * e-mail, address and follow-up rows.
 */
public final class ContactProfileBinding implements ViewBinding {
    public final LinearLayout root;
    public final RelativeLayout addressLayout;
    public final RelativeLayout emailLayout;
    public final RelativeLayout phoneLayout;
    public final ImageView warningIcon;
    public final RelativeLayout scheduleLayout;
    public final TextView addressText;
    public final TextView emailText;
    public final TextView phoneText;
    public final TextView scheduleText;

    /**
     * Arguments map one to one onto the fields of the same name. The only ImageView is
     * warningIcon, while the four rows each come as a RelativeLayout and a TextView.
     */
    public ContactProfileBinding(LinearLayout root, RelativeLayout addressLayout, RelativeLayout emailLayout,
            RelativeLayout phoneLayout, ImageView warningIcon, RelativeLayout scheduleLayout, TextView addressText,
            TextView emailText, TextView phoneText, TextView scheduleText) {
        this.root = root;
        this.addressLayout = addressLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.warningIcon = warningIcon;
        this.scheduleLayout = scheduleLayout;
        this.addressText = addressText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.scheduleText = scheduleText;
    }

    /**
     * Returns the LinearLayout root passed to the constructor, typed only as View.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
