/*
 * Turns the activity_location_settings layout into a binding that holds its FrameLayout root and
 * the FragmentContainerView hosting navigation. inflate builds the tree without a parent and
 * passes it to bind, which requires the container before it constructs the binding.
 */
package com.vellalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.vellalix.R;

/** View binding of activity_location_settings: the nav host of the location settings screens. */
public final class ActivityLocationSettingsBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FragmentContainerView navHostFragment;

    private ActivityLocationSettingsBinding(FrameLayout rootView, FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityLocationSettingsBinding inflate(LayoutInflater inflater) {
        // With a null root, no parent LayoutParams are made from the root's layout attributes, so
        // the caller must attach the returned root itself.
        return bind(inflater.inflate(R.layout.activity_location_settings, null, false));
    }

    public static ActivityLocationSettingsBinding bind(View rootView) {
        int id = R.id.nav_host_fragment;
        FragmentContainerView navHostFragment = rootView.findViewById(id);
        if (navHostFragment != null) {
            return new ActivityLocationSettingsBinding((FrameLayout) rootView, navHostFragment);
        }
        // Reached only when the container lookup returned null; getResourceName turns the numeric
        // id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
