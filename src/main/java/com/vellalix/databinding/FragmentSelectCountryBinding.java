/*
 * Binds fragment_select_country, a FrameLayout root holding one RecyclerView. inflate builds the
 * layout and passes its root to bind, which finds the list by id and wraps both in the binding.
 */
package com.vellalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vellalix.R;

/** View binding of fragment_select_country: the list of countries. */
public final class FragmentSelectCountryBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final RecyclerView recyclerView;

    private FragmentSelectCountryBinding(FrameLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentSelectCountryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false, so parent only supplies layout params. The root is
        // added afterwards, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_select_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSelectCountryBinding bind(View rootView) {
        int id = R.id.recycler_view;
        RecyclerView recyclerView = rootView.findViewById(id);
        // If no view has the id recycler_view, bind throws a NullPointerException naming the
        // missing resource rather than returning a binding with a null field.
        if (recyclerView != null) {
            return new FragmentSelectCountryBinding((FrameLayout) rootView, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
