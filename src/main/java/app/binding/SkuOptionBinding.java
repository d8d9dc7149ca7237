/*
 * Binds an option row made of a name, a price, a radio button, a skeleton placeholder and a
 * popular label. Seven constructors set variants 0 to 6, and in most of them the outer view sits
 * in a field other than rootView: price for 0, skeletonLayout for 1 and 2, layoutOption for 3 and
 * 6, and radioButton for 4. getRoot encodes that mapping. inflate builds variant 5 from the
 * row_sku_option layout after checking that each required child is present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.vellalix.R;
import androidx.viewbinding.ViewBinding;

public final class SkuOptionBinding implements ViewBinding {
    // Selects which of the layouts sharing this class the views belong to.
    public final int variant;

    /**
     * Typed View because constructors store a FrameLayout, an ImageView or a TextView here. For
     * every variant except 5, this is not the view getRoot returns.
     */
    public final View rootView;

    public final ViewGroup layoutOption;

    public final TextView name;

    public final View price;

    public final View radioButton;

    public final View skeletonLayout;

    public final View textPopular;

    /**
     * Variant 5 form, the one inflate builds: a FrameLayout root with a RelativeLayout option
     * container, a RadioButton and a SkeletonLayout.
     */
    public SkuOptionBinding(FrameLayout rootView, RelativeLayout layoutOption,
            TextView name, TextView price, RadioButton radioButton,
            SkeletonLayout skeletonLayout, TextView textPopular) {
        this.variant = 5;
        this.rootView = rootView;
        this.layoutOption = layoutOption;
        this.name = name;
        this.price = price;
        this.radioButton = radioButton;
        this.skeletonLayout = skeletonLayout;
        this.textPopular = textPopular;
    }

    /**
     * Variant 4 form: the outer LinearLayout arrives as radioButton, which getRoot casts back to
     * LinearLayout.
     */
    public SkuOptionBinding(LinearLayout radioButton, ConstraintLayout price, ImageView rootView,
            TextView name, TextView skeletonLayout, LinearLayout layoutOption, TextView textPopular) {
        this.variant = 4;
        this.radioButton = radioButton;
        this.price = price;
        this.rootView = rootView;
        this.name = name;
        this.skeletonLayout = skeletonLayout;
        this.layoutOption = layoutOption;
        this.textPopular = textPopular;
    }

    /**
     * Variant 3 form: layoutOption is the RelativeLayout that getRoot returns, while rootView
     * holds only a TextView.
     */
    public SkuOptionBinding(RelativeLayout layoutOption, GridLayout price, TextView name,
            RelativeLayout radioButton, TextView rootView, View skeletonLayout, TextView textPopular) {
        this.variant = 3;
        this.layoutOption = layoutOption;
        this.price = price;
        this.name = name;
        this.radioButton = radioButton;
        this.rootView = rootView;
        this.skeletonLayout = skeletonLayout;
        this.textPopular = textPopular;
    }

    /**
     * Variant 6 form: handled like variant 3, since getRoot's default branch returns layoutOption
     * through getRootRelativeLayout.
     */
    public SkuOptionBinding(RelativeLayout layoutOption, TextView name, TextView price,
            LinearLayout radioButton, TextView rootView, ShapeableImageView skeletonLayout,
            View textPopular) {
        this.variant = 6;
        this.layoutOption = layoutOption;
        this.name = name;
        this.price = price;
        this.radioButton = radioButton;
        this.rootView = rootView;
        this.skeletonLayout = skeletonLayout;
        this.textPopular = textPopular;
    }

    /**
     * Variant 0 form: the ConstraintLayout passed as price is what getRoot returns.
     */
    public SkuOptionBinding(ConstraintLayout price, FrameLayout rootView,
            SwipeRefreshLayout skeletonLayout, RelativeLayout layoutOption, ScrollView textPopular,
            TextView name, ConstraintLayout radioButton) {
        this.variant = 0;
        this.price = price;
        this.rootView = rootView;
        this.skeletonLayout = skeletonLayout;
        this.layoutOption = layoutOption;
        this.textPopular = textPopular;
        this.name = name;
        this.radioButton = radioButton;
    }

    /**
     * Variant 1 form: the SwipeRefreshLayout in skeletonLayout is the root, returned through
     * getRootSwipeRefreshLayout.
     */
    public SkuOptionBinding(SwipeRefreshLayout skeletonLayout, ImageButton radioButton,
            ConstraintLayout price, ImageView rootView, TextView name, LinearLayout textPopular,
            RelativeLayout layoutOption) {
        this.variant = 1;
        this.skeletonLayout = skeletonLayout;
        this.radioButton = radioButton;
        this.price = price;
        this.rootView = rootView;
        this.name = name;
        this.textPopular = textPopular;
        this.layoutOption = layoutOption;
    }

    /**
     * Variant 2 form: the root is placed as in variant 1, and only the widgets in the other slots
     * differ.
     */
    public SkuOptionBinding(SwipeRefreshLayout skeletonLayout, ImageView price,
            LinearLayout radioButton, RelativeLayout layoutOption, TextView name, ImageView rootView,
            TextView textPopular) {
        this.variant = 2;
        this.skeletonLayout = skeletonLayout;
        this.price = price;
        this.radioButton = radioButton;
        this.layoutOption = layoutOption;
        this.name = name;
        this.rootView = rootView;
        this.textPopular = textPopular;
    }

    public final RelativeLayout getRootRelativeLayout() {
        int variant = this.variant;
        ViewGroup layoutOption = this.layoutOption;
        // Both branches return layoutOption. The cast holds for every variant whose constructor
        // passes a RelativeLayout, which is all but variant 4; for variant 4's LinearLayout it
        // throws ClassCastException.
        switch (variant) {
            case 3:
                return (RelativeLayout) layoutOption;
            default:
                return (RelativeLayout) layoutOption;
        }
    }

    @Override
    public final View getRoot() {
        // Example: an inflated row has variant 5 and returns its FrameLayout rootView, while a
        // variant 4 binding returns the LinearLayout held in radioButton.
        switch (variant) {
            case 0:
                return (ConstraintLayout) price;
            case 1:
                return getRootSwipeRefreshLayout();
            case 2:
                return getRootSwipeRefreshLayout();
            case 3:
                return getRootRelativeLayout();
            case 4:
                return (LinearLayout) radioButton;
            case 5:
                return (FrameLayout) rootView;
            default:
                return getRootRelativeLayout();
        }
    }

    public final SwipeRefreshLayout getRootSwipeRefreshLayout() {
        int variant = this.variant;
        View skeletonLayout = this.skeletonLayout;
        // Both branches cast skeletonLayout, which only the constructors for variants 0, 1 and 2
        // declare as a SwipeRefreshLayout.
        switch (variant) {
            case 1:
                return (SwipeRefreshLayout) skeletonLayout;
            default:
                return (SwipeRefreshLayout) skeletonLayout;
        }
    }

    public static SkuOptionBinding inflate(LayoutInflater inflater, LinearLayout parent) {
        // attachToRoot is false, yet the next line adds the row to parent directly, so each call
        // appends one row to the given LinearLayout before the children are checked.
        View root = inflater.inflate(R.layout.row_sku_option, parent, false);
        parent.addView(root);
        int id;
        // The labeled block sends any missing child to one shared error path. id is updated before
        // each lookup, so that path reports the id that failed.
        missingId: {
            id = R.id.layoutOption;
            // The value returned for each id is cast to the expected widget type and must be
            // non-null; a null breaks out of the block.
            RelativeLayout layoutOption = (RelativeLayout) com.bumptech.glide.e_2.C(root, id);
            if (layoutOption == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) com.bumptech.glide.e_2.C(root, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = (TextView) com.bumptech.glide.e_2.C(root, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.radioButton;
            RadioButton radioButton = (RadioButton) com.bumptech.glide.e_2.C(root, id);
            if (radioButton == null) {
                break missingId;
            }

            id = R.id.skeletonLayout;
            SkeletonLayout skeletonLayout = (SkeletonLayout) com.bumptech.glide.e_2.C(root, id);
            if (skeletonLayout == null) {
                break missingId;
            }

            id = R.id.textPopular;
            TextView textPopular = (TextView) com.bumptech.glide.e_2.C(root, id);
            if (textPopular == null) {
                break missingId;
            }

            // Reached only when all six children were found. The root is cast to FrameLayout,
            // which gives variant 5.
            return new SkuOptionBinding((FrameLayout) root, layoutOption, name, price, radioButton,
                    skeletonLayout, textPopular);
        }
        // Example: if the price child is absent, id still holds R.id.price, so the message names
        // that resource. The row has already been added to parent at this point.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
