/*
 * Holds the views of the contact-details layout for typed access. The caller looks each view up
 * and passes it in, and getRoot hands the outer LinearLayout to whatever attaches the binding.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_user_contact_details: one row (layout, icon, text) per contact channel.
 * UserContactDetailsFragment looks the views up and builds it.
 */
public final class HeaderBinding implements ViewBinding {
    /**
     * The outermost view, which getRoot returns as the binding's root.
     */
    public final LinearLayout headerLayout;
    /**
     * The e-mail row has a layout and a text view but no icon. The facebook, instagram, phone and
     * tiktok rows each have an icon, a layout and a text view.
     */
    public final RelativeLayout emailLayout;
    public final TextView emailText;
    public final ImageView facebookIcon;
    public final RelativeLayout facebookLayout;
    public final TextView facebookText;
    public final ImageView instagramIcon;
    public final RelativeLayout instagramLayout;
    public final TextView instagramText;
    public final ImageView phoneIcon;
    public final RelativeLayout phoneLayout;
    public final TextView phoneText;
    public final ImageView tiktokIcon;
    public final RelativeLayout tiktokLayout;
    public final TextView tiktokText;

    /**
     * Only stores each view; nothing is checked or looked up here. Neighbouring parameters often
     * share a type, so a caller that swaps two of them still compiles but wires the wrong views.
     */
    public HeaderBinding(LinearLayout headerLayout, RelativeLayout emailLayout, TextView emailText,
            ImageView facebookIcon, RelativeLayout facebookLayout, TextView facebookText,
            ImageView instagramIcon, RelativeLayout instagramLayout, TextView instagramText,
            ImageView phoneIcon, RelativeLayout phoneLayout, TextView phoneText, ImageView tiktokIcon,
            RelativeLayout tiktokLayout, TextView tiktokText) {
        this.headerLayout = headerLayout;
        this.emailLayout = emailLayout;
        this.emailText = emailText;
        this.facebookIcon = facebookIcon;
        this.facebookLayout = facebookLayout;
        this.facebookText = facebookText;
        this.instagramIcon = instagramIcon;
        this.instagramLayout = instagramLayout;
        this.instagramText = instagramText;
        this.phoneIcon = phoneIcon;
        this.phoneLayout = phoneLayout;
        this.phoneText = phoneText;
        this.tiktokIcon = tiktokIcon;
        this.tiktokLayout = tiktokLayout;
        this.tiktokText = tiktokText;
    }

    @Override
    public View getRoot() {
        return headerLayout;
    }
}
