package androidx.fragment.app;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Producers of a fragment's activityViewModels(), viewModels() and navArgs(), merged under one shrunk
 * name: the kind picks the activity's ViewModelStore, the activity's default factory, the fragment as
 * store owner, or the fragment's arguments.
 */
public final class p1_2 extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public p1_2(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
            case 4:
            case 6:
            case 8:
            case 18:
            case 29:
                return fragment.requireActivity().getViewModelStore();
            case 2:
            case 5:
            case 7:
            case 9:
            case 19:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 21:
            case 27:
            case 28: {
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
            default:
                return fragment;
        }
    }
}
