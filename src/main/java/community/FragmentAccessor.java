/*
 * Acts as a zero-argument Kotlin lambda whose result is picked by an integer kind, so one class
 * can serve as the owner, view-model store, factory or arguments producer for fragment lazies.
 * invoke switches on kind and either returns the fragment itself or delegates to
 * getViewModelFactory, getViewModelStore or getArguments. Those three helpers also switch on kind,
 * but every branch inside each of them does the same thing, so only invoke's choice matters. The
 * kind is fixed in the constructor and never checked, so any unlisted value falls to invoke's
 * default and yields the fragment.
 */
package community;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import functions.ActionCallback;
import helpers.StringUtils;
import app.util.SharedHelpers;
import kotlin.jvm.internal.Lambda;

public final class FragmentAccessor extends Lambda<Object> implements ActionCallback {
    /**
     * Picks invoke's result: 0, 3, 5, 8, 11, 13, 15, 17, 20 and 24 give a factory; 2, 4, 7, 10,
     * 12, 14, 16, 19 and 23 give a store; 9, 21 and 25 give the arguments; every other value,
     * negatives included, gives the fragment.
     */
    public final int kind;
    public final Fragment fragment;

    public FragmentAccessor(int i, Fragment fragment) {
        // An arity of 0 marks invoke as taking no arguments.
        super(0);
        this.kind = i;
        this.fragment = fragment;
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        int i = this.kind;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                // Every branch passes the same label to StringUtils.getDefaultViewModelFactory, so
                // the kind has no effect on the factory returned.
                return StringUtils.getDefaultViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 3:
                return StringUtils.getDefaultViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 5:
                return StringUtils.getDefaultViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 8:
                return StringUtils.getDefaultViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 11:
                return StringUtils.getDefaultViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 13:
                return StringUtils.getDefaultViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 15:
                return StringUtils.getDefaultViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 17:
                return StringUtils.getDefaultViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 20:
                return StringUtils.getDefaultViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            default:
                return StringUtils.getDefaultViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
        }
    }

    public final Bundle getArguments() {
        int i = this.kind;
        Fragment fragment = this.fragment;
        switch (i) {
            case 9:
                // The arguments are read from the fragment on each call and not cached, so a
                // Bundle set later is seen.
                Bundle bundle = fragment.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                // With no arguments set, the call fails at once with the fragment in the message
                // instead of returning null.
                throw new IllegalStateException(SharedHelpers.concatWithFragment("Fragment ", fragment, " has null arguments"));
            case 21:
                Bundle bundle2 = fragment.getArguments();
                if (bundle2 != null) {
                    return bundle2;
                }
                throw new IllegalStateException(SharedHelpers.concatWithFragment("Fragment ", fragment, " has null arguments"));
            default:
                Bundle bundle3 = fragment.getArguments();
                if (bundle3 != null) {
                    return bundle3;
                }
                throw new IllegalStateException(SharedHelpers.concatWithFragment("Fragment ", fragment, " has null arguments"));
        }
    }

    public final ViewModelStore getViewModelStore() {
        int i = this.kind;
        Fragment fragment = this.fragment;
        switch (i) {
            case 2:
                // The same label is passed in every branch, so the kind changes nothing here.
                return StringUtils.getViewModelStoreOf(fragment, "requireActivity().viewModelStore");
            case 4:
                return StringUtils.getViewModelStoreOf(fragment, "requireActivity().viewModelStore");
            case 7:
                return StringUtils.getViewModelStoreOf(fragment, "requireActivity().viewModelStore");
            case 10:
                return StringUtils.getViewModelStoreOf(fragment, "requireActivity().viewModelStore");
            case 12:
                return StringUtils.getViewModelStoreOf(fragment, "requireActivity().viewModelStore");
            case 14:
                return StringUtils.getViewModelStoreOf(fragment, "requireActivity().viewModelStore");
            case 16:
                return StringUtils.getViewModelStoreOf(fragment, "requireActivity().viewModelStore");
            case 19:
                return StringUtils.getViewModelStoreOf(fragment, "requireActivity().viewModelStore");
            default:
                return StringUtils.getViewModelStoreOf(fragment, "requireActivity().viewModelStore");
        }
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Fragment fragment = this.fragment;
        // Example: kind 1 returns the fragment, which CommunityCustomersFragment uses as its
        // owner; kind 0 returns a factory, which it uses for the pager view model; kind 9 returns
        // the argument Bundle or throws.
        switch (i) {
            case 0:
                return getViewModelFactory();
            case 1:
                return fragment;
            case 2:
                return getViewModelStore();
            case 3:
                return getViewModelFactory();
            case 4:
                return getViewModelStore();
            case 5:
                return getViewModelFactory();
            case 6:
                return fragment;
            case 7:
                return getViewModelStore();
            case 8:
                return getViewModelFactory();
            case 9:
                return getArguments();
            case 10:
                return getViewModelStore();
            case 11:
                return getViewModelFactory();
            case 12:
                return getViewModelStore();
            case 13:
                return getViewModelFactory();
            case 14:
                return getViewModelStore();
            case 15:
                return getViewModelFactory();
            case 16:
                return getViewModelStore();
            case 17:
                return getViewModelFactory();
            case 18:
                return fragment;
            case 19:
                return getViewModelStore();
            case 20:
                return getViewModelFactory();
            case 21:
                return getArguments();
            case 22:
                return fragment;
            case 23:
                return getViewModelStore();
            case 24:
                return getViewModelFactory();
            case 25:
                return getArguments();
            case 26:
                return fragment;
            case 27:
                return fragment;
            case 28:
                return fragment;
            // The default also catches kinds 29 and above and all negative kinds.
            default:
                return fragment;
        }
    }
}
