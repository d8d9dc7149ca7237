/*
 * Bundles the views of a form screen behind one set of field names, filled by three constructors
 * that set variants 1, 0 and 2 in declaration order. Each constructor takes a differently shaped
 * layout, so the same field can hold an EditText, a TextView, an image or a container depending on
 * the variant. That is why most fields are typed View or ViewGroup. getRoot picks the outer view
 * from the variant: the ScrollView for variant 1 and the rootLayout ConstraintLayout otherwise.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBinding;

public final class FormBinding implements ViewBinding {
    // Selects which of the layouts sharing this class the views belong to.
    public final int variant;

    public final View submitButton;

    public final View addressInput;

    public final View avatarImage;

    public final View cityInput;

    /**
     * Typed TextView because every constructor passes a TextView or a subclass such as EditText
     * for this slot, as it does for stateInput and titleText.
     */
    public final TextView countryInput;

    public final View emailInput;

    public final View firstNameInput;

    public final ViewGroup footerLayout;

    public final View notesInput;

    public final View scrollLayout;

    public final View progressBar;

    public final ViewGroup rootLayout;

    public final View photoView;

    public final View phoneInput;

    public final TextView titleText;

    public final View zipInput;

    public final TextView stateInput;

    /**
     * Variant 1 form: the ScrollView is the outer view and rootLayout holds a FrameLayout. Calling
     * getRootConstraintLayout on this variant therefore throws ClassCastException.
     */
    public FormBinding(ScrollView scrollLayout, FrameLayout rootLayout, LinearLayout footerLayout,
            FrameLayout firstNameInput, FrameLayout emailInput, LinearLayout phoneInput,
            ProgressBar progressBar, LinearLayout addressInput, TextView titleText,
            TextView cityInput, TextView zipInput, TextView stateInput, TextView countryInput,
            TextView notesInput, TextView avatarImage, TextView submitButton, TextView photoView) {
        this.variant = 1;
        this.scrollLayout = scrollLayout;
        this.rootLayout = rootLayout;
        this.footerLayout = footerLayout;
        this.firstNameInput = firstNameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.progressBar = progressBar;
        this.addressInput = addressInput;
        this.titleText = titleText;
        this.cityInput = cityInput;
        this.zipInput = zipInput;
        this.stateInput = stateInput;
        this.countryInput = countryInput;
        this.notesInput = notesInput;
        this.avatarImage = avatarImage;
        this.submitButton = submitButton;
        this.photoView = photoView;
    }

    /**
     * Variant 0 form: the inputs are EditTexts, the avatar is a ShapeableImageView, and both
     * rootLayout and footerLayout are ConstraintLayouts. Arguments are stored without checks.
     */
    public FormBinding(ConstraintLayout rootLayout,
            EditText firstNameInput, EditText emailInput,
            EditText phoneInput, EditText addressInput,
            EditText cityInput, ShapeableImageView avatarImage,
            EditText zipInput, EditText stateInput,
            EditText countryInput, EditText notesInput,
            ProgressBar progressBar, View submitButton,
            ScrollView scrollLayout, ImageView photoView,
            TextView titleText, ConstraintLayout footerLayout) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.firstNameInput = firstNameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.avatarImage = avatarImage;
        this.zipInput = zipInput;
        this.stateInput = stateInput;
        this.countryInput = countryInput;
        this.notesInput = notesInput;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.scrollLayout = scrollLayout;
        this.photoView = photoView;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
    }

    /**
     * Variant 2 form: several input slots hold ShapeableImageViews or plain TextViews and
     * scrollLayout is any View, so the field names do not describe the widget types.
     */
    public FormBinding(ConstraintLayout rootLayout, ImageView photoView, View submitButton,
            RelativeLayout firstNameInput, TextView titleText, TextView emailInput,
            ShapeableImageView avatarImage, ShapeableImageView phoneInput,
            ShapeableImageView addressInput, ShapeableImageView cityInput,
            ShapeableImageView zipInput, TextView stateInput, TextView countryInput,
            ImageView notesInput, TextView progressBar, ConstraintLayout footerLayout,
            View scrollLayout) {
        this.variant = 2;
        this.rootLayout = rootLayout;
        this.photoView = photoView;
        this.submitButton = submitButton;
        this.firstNameInput = firstNameInput;
        this.titleText = titleText;
        this.emailInput = emailInput;
        this.avatarImage = avatarImage;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.zipInput = zipInput;
        this.stateInput = stateInput;
        this.countryInput = countryInput;
        this.notesInput = notesInput;
        this.progressBar = progressBar;
        this.footerLayout = footerLayout;
        this.scrollLayout = scrollLayout;
    }

    public final ConstraintLayout getRootConstraintLayout() {
        int variant = this.variant;
        ViewGroup rootLayout = this.rootLayout;
        // Both branches cast the same field to ConstraintLayout. This succeeds for variants 0 and
        // 2, whose constructors require a ConstraintLayout, and throws ClassCastException for
        // variant 1.
        switch (variant) {
            case 0:
                return (ConstraintLayout) rootLayout;
            default:
                return (ConstraintLayout) rootLayout;
        }
    }

    @Override
    public final View getRoot() {
        // Example: a binding built with the ScrollView constructor has variant 1 and returns
        // scrollLayout. Variants 0 and 2, and any other value, route through
        // getRootConstraintLayout.
        switch (variant) {
            case 0:
                return getRootConstraintLayout();
            case 1:
                return (ScrollView) scrollLayout;
            default:
                return getRootConstraintLayout();
        }
    }
}
