/*
 * Shows a list screen: onCreateView inflates a LinearLayout root, confirms that the back button,
 * toolbar and list exist, wraps them in a CountryRegionRowHolder, and attaches the fragment-wide
 * RowAdapter and a separator decoration to the list. When the view is created or the fragment
 * resumes, it passes the activity the systemBackgroundNewStyleBackground color; on pause or
 * destroy it passes systemBackgroundFirst.
 */
package com.vellalix.ui.fragments;

import app.async.BaseFragment;
import app.async.SeparatorItemDecoration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.RowAdapter;

import app.config.VaptSyncService;

import app.listeners.ClickDispatcher;

import app.binding.CountryRegionRowHolder;

public final class ShanoMyWebsitesFragment extends BaseFragment {
    public static final int INITIAL_VALUE = 0;
    @javax.inject.Inject
    public VaptSyncService vapt;
    public CountryRegionRowHolder binding;
    /**
     * Created together with the fragment, so it outlives each view; onDestroyView detaches it from
     * the list.
     */
    public final RowAdapter adapter = new RowAdapter(this, 1);

    public ShanoMyWebsitesFragment() {
        super(1);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        com.bumptech.glide.d_2.Y(requireActivity(), com.vellalix.R.color.systemBackgroundNewStyleBackground);
        View view = inflater.inflate(com.vellalix.R.layout.fragment_shano_websites, container, false);
        // Updated before each lookup, so the exception at the end names the first view that was
        // missing.
        int id = com.vellalix.R.id.back_button;
        View backButton = (ImageButton) com.bumptech.glide.e_2.C(view, com.vellalix.R.id.back_button);
        if (backButton != null) {
            id = com.vellalix.R.id.toolbar_settings;
            RelativeLayout toolbar = (RelativeLayout) com.bumptech.glide.e_2.C(view, com.vellalix.R.id.toolbar_settings);
            if (toolbar != null) {
                id = com.vellalix.R.id.websitesList;
                RecyclerView websitesList = (RecyclerView) com.bumptech.glide.e_2.C(view, com.vellalix.R.id.websitesList);
                if (websitesList != null) {
                    // The layout root must be a LinearLayout, or this cast throws
                    // ClassCastException; the list is read back from the holder's third field
                    // below.
                    binding = new CountryRegionRowHolder((LinearLayout) view, backButton, toolbar, websitesList, 13);
                    backButton.setOnClickListener(new ClickDispatcher(this, 29));
                    CountryRegionRowHolder adapterBinding = binding;
                    RecyclerView list;
                    if (adapterBinding != null) {
                        list = (RecyclerView) adapterBinding.third;
                    } else {
                        list = null;
                    }
                    if (list != null) {
                        list.setAdapter(adapter);
                    }
                    CountryRegionRowHolder decorationBinding = binding;
                    if (decorationBinding != null) {
                        RecyclerView decoratedList = (RecyclerView) decorationBinding.third;
                        if (decoratedList != null) {
                            decoratedList.addItemDecoration(new SeparatorItemDecoration(this));
                        }
                    }
                    CountryRegionRowHolder rootBinding = binding;
                    return rootBinding != null ? rootBinding.getRoot() : null;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // requireActivity throws IllegalStateException if the fragment is no longer attached;
        // onPause has already passed this same color, so this call repeats it when the fragment is
        // destroyed.
        com.bumptech.glide.d_2.Y(requireActivity(), com.vellalix.R.color.systemBackgroundFirst);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the adapter stops it, since it lives as long as the fragment, from keeping a
        // reference to the destroyed list.
        if (binding != null && binding.third != null) {
            ((RecyclerView) binding.third).setAdapter(null);
        }
        binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        com.bumptech.glide.d_2.Y(requireActivity(), com.vellalix.R.color.systemBackgroundFirst);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Restores this screen's color after onPause replaced it.
        com.bumptech.glide.d_2.Y(requireActivity(), com.vellalix.R.color.systemBackgroundNewStyleBackground);
    }
}
