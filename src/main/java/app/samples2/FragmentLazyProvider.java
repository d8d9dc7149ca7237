/*
 * A no-argument function whose kind decides what g returns for the wrapped fragment, read anew on
 * every call. Kinds 0, 7 and 23 give the host activity's ViewModelStore; 1, 8 and every kind
 * outside 0 to 23 give the host activity's default ViewModelProvider.Factory; 2 to 6 and the even
 * kinds 10 to 22 give the fragment itself; the odd kinds 9 to 21 give the fragment's arguments
 * bundle. g reaches the first two through viewModelStore and defaultFactory and the bundle through
 * requireArguments, whose own switches return the same thing on every branch.
 */
package app.samples2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.util.SharedHelpers;
import kotlin.jvm.internal.Lambda;

public final class FragmentLazyProvider extends Lambda<Object> implements jm.a_2 {
    /**
     * Fixed at construction; only g's switch makes it matter, since the helper methods do the same
     * in every case.
     */
    public final int kind;
    public final Fragment fragment;

    /**
     * super(0) sets the Lambda arity to zero, matching g, which takes no arguments.
     */
    public FragmentLazyProvider(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Every kind behaves the same here. It returns the fragment's arguments bundle, or throws
     * IllegalStateException naming the fragment when that bundle is null.
     */
    public final Bundle requireArguments() {
        switch (this.kind) {
            case 9: {
                Bundle bundle = this.fragment.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException(SharedHelpers.concatWithFragment("Fragment ", this.fragment, " has null arguments"));
            }
            case 11: {
                Bundle bundle = this.fragment.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException(SharedHelpers.concatWithFragment("Fragment ", this.fragment, " has null arguments"));
            }
            case 13: {
                Bundle bundle = this.fragment.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException(SharedHelpers.concatWithFragment("Fragment ", this.fragment, " has null arguments"));
            }
            case 15: {
                Bundle bundle = this.fragment.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException(SharedHelpers.concatWithFragment("Fragment ", this.fragment, " has null arguments"));
            }
            case 17: {
                Bundle bundle = this.fragment.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException(SharedHelpers.concatWithFragment("Fragment ", this.fragment, " has null arguments"));
            }
            case 19: {
                Bundle bundle = this.fragment.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException(SharedHelpers.concatWithFragment("Fragment ", this.fragment, " has null arguments"));
            }
            default: {
                Bundle bundle = this.fragment.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException(SharedHelpers.concatWithFragment("Fragment ", this.fragment, " has null arguments"));
            }
        }
    }

    /**
     * requireActivity throws IllegalStateException while the fragment is not attached to an
     * activity, so kinds that reach here may only be read after attachment.
     */
    public final ViewModelProvider.Factory defaultFactory() {
        switch (this.kind) {
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 8:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Same attachment rule as defaultFactory; the store returned belongs to the activity, not to
     * the fragment.
     */
    public final ViewModelStore viewModelStore() {
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 7:
                return this.fragment.requireActivity().getViewModelStore();
            default:
                return this.fragment.requireActivity().getViewModelStore();
        }
    }

    /**
     * Example: kind 15 is odd and within 9 to 21, so g returns requireArguments(); kind 24 or -1
     * matches no case and falls to default, returning defaultFactory().
     */
    @Override
    public final Object g() {
        switch (this.kind) {
            case 0:
                return viewModelStore();
            case 1:
                return defaultFactory();
            case 2:
                return this.fragment;
            case 3:
                return this.fragment;
            case 4:
                return this.fragment;
            case 5:
                return this.fragment;
            case 6:
                return this.fragment;
            case 7:
                return viewModelStore();
            case 8:
                return defaultFactory();
            case 9:
                return requireArguments();
            case 10:
                return this.fragment;
            case 11:
                return requireArguments();
            case 12:
                return this.fragment;
            case 13:
                return requireArguments();
            case 14:
                return this.fragment;
            case 15:
                return requireArguments();
            case 16:
                return this.fragment;
            case 17:
                return requireArguments();
            case 18:
                return this.fragment;
            case 19:
                return requireArguments();
            case 20:
                return this.fragment;
            case 21:
                return requireArguments();
            case 22:
                return this.fragment;
            case 23:
                return viewModelStore();
            default:
                return defaultFactory();
        }
    }
}
