/*
 * Collects the nine required views of fragment_location_settings under a SwipeRefreshLayout root.
 * inflate inflates against the optional parent, attaches only on request and delegates to bind.
 * bind searches the ids one by one, from country_chosen_label through save_button, and constructs
 * the binding only when all are found. Fields are final and public, so a binding stays tied to the
 * one tree it was built from, and a new inflation needs a new binding.
 */
package com.vellalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.vellalix.R;

/**
 * View binding of fragment_location_settings: the country and region rows with their chosen values,
 * the locked-country note, save and log out.
 */
public final class FragmentLocationSettingsBinding implements ViewBinding {
    private final SwipeRefreshLayout rootView;

    public final TextView countryChosenLabel;

    public final ImageView countryChevron;

    public final ConstraintLayout countryContainer;

    public final TextView countryDescriptionLabel;

    public final View countryDivider;

    public final TextView logoOutTextView;

    public final TextView regionChosenLabel;

    public final ConstraintLayout regionContainer;

    public final Button saveButton;

    /**
     * Private so that bindings come only from bind, which has checked every argument for null
     * before calling it.
     */
    private FragmentLocationSettingsBinding(SwipeRefreshLayout rootView, TextView countryChosenLabel,
            ImageView countryChevron, ConstraintLayout countryContainer, TextView countryDescriptionLabel,
            View countryDivider, TextView logoOutTextView, TextView regionChosenLabel,
            ConstraintLayout regionContainer, Button saveButton) {
        this.rootView = rootView;
        this.countryChosenLabel = countryChosenLabel;
        this.countryChevron = countryChevron;
        this.countryContainer = countryContainer;
        this.countryDescriptionLabel = countryDescriptionLabel;
        this.countryDivider = countryDivider;
        this.logoOutTextView = logoOutTextView;
        this.regionChosenLabel = regionChosenLabel;
        this.regionContainer = regionContainer;
        this.saveButton = saveButton;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static FragmentLocationSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true, so the returned view
        // is this layout's SwipeRefreshLayout root rather than parent, while parent still supplies
        // LayoutParams. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_location_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The nested null checks run in a fixed order, and id always holds the id of the last lookup,
     * so the throw below names the first missing view. For example, if region_container is absent
     * after the seven earlier views are found, the exception names R.id.region_container and
     * save_button is never searched.
     */
    public static FragmentLocationSettingsBinding bind(View rootView) {
        int id = R.id.country_chosen_label;
        TextView countryChosenLabel = rootView.findViewById(id);
        if (countryChosenLabel != null) {
            id = R.id.country_chevron;
            ImageView countryChevron = rootView.findViewById(id);
            if (countryChevron != null) {
                id = R.id.country_container;
                ConstraintLayout countryContainer = rootView.findViewById(id);
                if (countryContainer != null) {
                    id = R.id.country_description_label;
                    TextView countryDescriptionLabel = rootView.findViewById(id);
                    if (countryDescriptionLabel != null) {
                        id = R.id.country_divider;
                        View countryDivider = rootView.findViewById(id);
                        if (countryDivider != null) {
                            id = R.id.logo_out_text_view;
                            TextView logoOutTextView = rootView.findViewById(id);
                            if (logoOutTextView != null) {
                                id = R.id.region_chosen_label;
                                TextView regionChosenLabel = rootView.findViewById(id);
                                if (regionChosenLabel != null) {
                                    id = R.id.region_container;
                                    ConstraintLayout regionContainer = rootView.findViewById(id);
                                    if (regionContainer != null) {
                                        id = R.id.save_button;
                                        Button saveButton = rootView.findViewById(id);
                                        if (saveButton != null) {
                                            // Casting the root assumes the layout's top element is
                                            // a SwipeRefreshLayout; any other root type throws
                                            // ClassCastException here instead of a missing-view
                                            // error.
                                            return new FragmentLocationSettingsBinding((SwipeRefreshLayout) rootView,
                                                    countryChosenLabel, countryChevron, countryContainer,
                                                    countryDescriptionLabel, countryDivider, logoOutTextView,
                                                    regionChosenLabel, regionContainer, saveButton);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns that numeric id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
