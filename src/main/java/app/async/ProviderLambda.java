/*
 * Supplies one of four values on invoke, chosen by the id fixed at construction: the fragment
 * itself, the fragment's arguments Bundle, a ViewModelStore or a ViewModelProvider.Factory.
 * Callers such as MediaControlsFragment pass it where a zero-argument provider is expected; id 4
 * there yields the fragment. The store and factory come from StringUtils.requireStore and
 * requireFactory, given the fragment and a fixed label string. Inside createFactory and
 * createStore every case makes the same call, so only invoke's switch decides which of them runs.
 */
package app.async;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Lambda;

import callbacks.ActionCallback;

import text.StringConcat;

import utils.StringUtils;

public final class ProviderLambda extends Lambda<Object> implements ActionCallback {
    /**
     * The fragment every branch works from; it is returned as is for ids 3, 4, 7, 8, 19, 20 and
     * 27.
     */
    public final Fragment fragment;
    /**
     * Selects the branch in invoke. Ids 0, 5, 9, 11, 13, 15, 17, 21, 23, 25 and 28 give a store,
     * and id 2 gives the arguments. Ids 1, 6, 10, 12, 14, 16, 18, 22, 24 and 26, and any id not
     * listed, give a factory.
     */
    public final int id;

    public ProviderLambda(final int id, Fragment fragment) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.id = id;
        this.fragment = fragment;
    }

    /**
     * Every case, default included, returns the same requireFactory call, so the per-id cases
     * don't change the result.
     */
    public final ViewModelProvider.Factory createFactory() {
        switch (id) {
            case 1: {
                return StringUtils.requireFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            }
            case 6: {
                return StringUtils.requireFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            }
            case 10: {
                return StringUtils.requireFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            }
            case 12: {
                return StringUtils.requireFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            }
            case 14: {
                return StringUtils.requireFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            }
            case 16: {
                return StringUtils.requireFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            }
            case 18: {
                return StringUtils.requireFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            }
            case 22: {
                return StringUtils.requireFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            }
            case 24: {
                return StringUtils.requireFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            }
            case 26: {
                return StringUtils.requireFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            }
            default : {
                return StringUtils.requireFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            }
        }
    }

    /**
     * As in createFactory, every case returns the same requireStore call whatever the id.
     */
    public final ViewModelStore createStore() {
        switch (id) {
            case 0: {
                return StringUtils.requireStore(fragment, "requireActivity().viewModelStore");
            }
            case 5: {
                return StringUtils.requireStore(fragment, "requireActivity().viewModelStore");
            }
            case 9: {
                return StringUtils.requireStore(fragment, "requireActivity().viewModelStore");
            }
            case 11: {
                return StringUtils.requireStore(fragment, "requireActivity().viewModelStore");
            }
            case 13: {
                return StringUtils.requireStore(fragment, "requireActivity().viewModelStore");
            }
            case 15: {
                return StringUtils.requireStore(fragment, "requireActivity().viewModelStore");
            }
            case 17: {
                return StringUtils.requireStore(fragment, "requireActivity().viewModelStore");
            }
            case 21: {
                return StringUtils.requireStore(fragment, "requireActivity().viewModelStore");
            }
            case 23: {
                return StringUtils.requireStore(fragment, "requireActivity().viewModelStore");
            }
            case 25: {
                return StringUtils.requireStore(fragment, "requireActivity().viewModelStore");
            }
            default : {
                return StringUtils.requireStore(fragment, "requireActivity().viewModelStore");
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0 : {
                return this.createStore();
            }
            case 1 : {
                return this.createFactory();
            }
            case 2 : {
                // Returns the arguments Bundle, or throws IllegalStateException naming the
                // fragment when none were set.
                final Bundle bundle = this.fragment.getArguments();
                if (bundle != null) return bundle;
                throw new IllegalStateException(StringConcat.concat("Fragment ", fragment, " has null arguments"));
            }
            case 3 : {
                return fragment;
            }
            case 4 : {
                return fragment;
            }
            case 5 : {
                return this.createStore();
            }
            case 6 : {
                return this.createFactory();
            }
            case 7 : {
                return fragment;
            }
            case 8 : {
                return fragment;
            }
            case 9 : {
                return this.createStore();
            }
            case 10 : {
                return this.createFactory();
            }
            case 11 : {
                return this.createStore();
            }
            case 12 : {
                return this.createFactory();
            }
            case 13 : {
                return this.createStore();
            }
            case 14 : {
                return this.createFactory();
            }
            case 15 : {
                return this.createStore();
            }
            case 16 : {
                return this.createFactory();
            }
            case 17 : {
                return this.createStore();
            }
            case 18 : {
                return this.createFactory();
            }
            case 19 : {
                return fragment;
            }
            case 20 : {
                return fragment;
            }
            case 21 : {
                return this.createStore();
            }
            case 22 : {
                return this.createFactory();
            }
            case 23 : {
                return this.createStore();
            }
            case 24 : {
                return this.createFactory();
            }
            case 25 : {
                return this.createStore();
            }
            case 26 : {
                return this.createFactory();
            }
            case 27 : {
                return fragment;
            }
            // Id 28 yields a store even though 22, 24 and 26 yield factories.
            case 28 : {
                return this.createStore();
            }
            // Catches negative ids and ids above 28; they all get a factory.
            default: {
                return this.createFactory();
            }
        }
    }
}
