/*
 * Zero-argument callback for a SearchFragment that navigates back and yields a search string. When
 * the fragment's own NavController pops an entry, it returns the view model's current query.
 * Otherwise it pops through the host fragment's controller and returns an empty string.
 */
package com.vellalix.ui.feedlist.newsfeed;

import kotlin.jvm.internal.Lambda;

import functions.ActionCallback;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavController;

public final class SearchQueryLambda extends Lambda<Object> implements ActionCallback {

    public SearchQueryLambda(SearchFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        SearchFragment fragment = this.fragment;
        NavController navController = fragment.getNavController();
        // A null controller means it was never assigned, so Kotlin's lateinit exception is thrown.
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        boolean popped = navController.popBackStack();
        if (popped) {
            Object value = fragment.getViewModel().getSearchQuery().getValue();
            // The query is cast, so a non-String value throws ClassCastException, while null is
            // returned as-is.
            return (String) value;
        } else {
            NavHostFragment.findNavController(fragment).popBackStack();
            return "";
        }
    }

    public final SearchFragment fragment;
}
