/*
 * Builds a header view with up to two buttons from a ButtonsConfiguration, and sets the host
 * activity's title when resumed. The first onCreateView inflates the layout, fills the left and
 * right button texts and icons from the configuration, and caches the result in rootView. Later
 * calls return that cached view after detaching it, and skip the setup. Both visible buttons share
 * one click listener created in the constructor. The onResume method reads the title from the
 * host's target activity.
 */
package app.highlights.ui;

import app.async.ClickHandler;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.handlers.DefaultStateHolder;
import app.ui.handlers.HighlightRequest;

import com.vellalix.R;
import com.vellalix.ui.HighlightResultActivity;

import kotlin.jvm.internal.Intrinsics;


public final class HighlightResultHeaderFragment extends Fragment {

    public static final int DEFAULT_VALUE = 0;

    public final DefaultStateHolder host;
    public final HighlightRequest callbacks;
    public final ButtonsConfiguration buttonsConfiguration;
    /**
     * Null until the first onCreateView; after that it is kept, so the same view tree is returned
     * on every later call.
     */
    public View rootView;
    /**
     * A single instance is attached to both button layouts, and it exists before any view does.
     */
    public final ClickHandler buttonClickListener;


    public HighlightResultHeaderFragment(
            DefaultStateHolder host,
            HighlightRequest callbacks,
            ButtonsConfiguration buttonsConfiguration) {
        super();
        this.host = host;
        this.callbacks = callbacks;
        this.buttonsConfiguration = buttonsConfiguration;
        this.buttonClickListener = new ClickHandler(this, 2);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        ViewParent parent;

        // A view kept from an earlier call is detached from its old parent and reused.
        if(rootView != null) {
            // A view can have only one parent, so it must leave the old container before the
            // fragment manager adds it again; without this, adding it fails with
            // IllegalStateException.
            parent = rootView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(rootView);
            }
            return rootView;
        }

        Activity activity = getActivity();
        // The activity is null when the fragment is not attached, and the menu refresh is then
        // skipped.
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }

        // Passing false for attachToRoot means the container only supplies layout parameters; the
        // fragment manager attaches the returned view itself.
        final View inflated = inflater.inflate(R.layout.fragment_highlight_result_header_options, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        rootView = inflated;
        ButtonsConfiguration config = this.buttonsConfiguration;
        boolean leftButton = config.hasLeftButton;

        View view = inflated.findViewById(R.id.buttons_layout);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        RelativeLayout buttonsLayout = (RelativeLayout) view;
        // The row holding both buttons is always made visible, whatever the configuration.
        buttonsLayout.setVisibility(View.VISIBLE);

        view = this.rootView;
        // rootView was just set to the non-null inflated view, so this check and the same checks
        // below pass on this path.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
        view = view.findViewById(R.id.left_button_layout);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        // The cast requires the layout's left_button_layout to be a LinearLayout; any other type
        // throws ClassCastException.
        View leftButtonLayout = (LinearLayout) view;

        if (leftButton) {
            leftButtonLayout.setVisibility(View.VISIBLE);
            leftButtonLayout.setOnClickListener(this.buttonClickListener);

            View root = this.rootView;
            if (root == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rootView");
                throw null;
            }

            View found = root.findViewById(R.id.left_button_image);
            Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
            final ImageView leftIcon = (ImageView) found;
            root = rootView;
            if (root == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rootView");
                throw null;
            }

            found = root.findViewById(com.vellalix.R.id.left_button_text);
            Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
            ((TextView) found).setText(this.buttonsConfiguration.leftButtonText);

            // The Integer is unboxed only when non-null; otherwise the image view keeps its
            // default drawable.
            if (this.buttonsConfiguration.leftButtonIconRes != null) {
                leftIcon.setImageResource(this.buttonsConfiguration.leftButtonIconRes);
            }
        } else {
            leftButtonLayout.setVisibility(View.GONE);
            // When there is no left button, the layout is removed from layout flow and has no
            // listener attached.
            leftButtonLayout.setOnClickListener(null);
        }

        View rightRoot = this.rootView;
        if (rightRoot == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }

        View rightLayoutView = rightRoot.findViewById(R.id.right_button_layout);
        Intrinsics.checkNotNullExpressionValue(rightLayoutView, "findViewById(...)");
        LinearLayout rightButton = (LinearLayout) rightLayoutView;
        // The right button is shown and clickable unconditionally, matching the fixed
        // hasRightButton=true in ButtonsConfiguration.
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setOnClickListener(this.buttonClickListener);

        rightRoot = this.rootView;
        if (rightRoot == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }

        View rightFound = rightRoot.findViewById(R.id.right_button_image);
        Intrinsics.checkNotNullExpressionValue(rightFound, "findViewById(...)");
        ImageView rightIcon = (ImageView) rightFound;
        View textRoot = this.rootView;
        if (textRoot == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }

        rightFound = textRoot.findViewById(R.id.right_button_text);
        Intrinsics.checkNotNullExpressionValue(rightFound, "findViewById(...)");
        ((TextView) rightFound).setText(this.buttonsConfiguration.rightButtonText);
        // As on the left, a null icon id leaves the right image unchanged.
        if (this.buttonsConfiguration.rightButtonIconRes != null) {
            rightIcon.setImageResource(this.buttonsConfiguration.rightButtonIconRes);
        }

        rightRoot = this.rootView;
        if (rightRoot == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }

        // This same view instance is returned by every later onCreateView call.
        return rightRoot;
    }

    // Shows the highlight's name as the title of the hosting activity.
    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity fragmentActivity = getActivity();
        AppCompatActivity host = fragmentActivity instanceof AppCompatActivity ? (AppCompatActivity) fragmentActivity : null;
        ActionBar controller = host != null ? host.getSupportActionBar() : null;
        // The title changes only under an AppCompatActivity that has an action bar; otherwise nothing
        // happens.
        if (controller != null) {
            // This assumes host.target is a HighlightResultActivity, and any other target throws
            // ClassCastException. A null highlightName throws UninitializedPropertyAccessException
            // rather than setting an empty title.
            String highlightName = ((HighlightResultActivity) ((DefaultStateHolder)this.host).target).highlightName;
            if (highlightName == null) {
                Intrinsics.throwUninitializedPropertyAccessException("highlightName");
                throw null;
            }
            controller.setTitle(highlightName);
        }
    }
}
