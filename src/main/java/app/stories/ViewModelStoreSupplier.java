/*
 * Zero-argument function that calls the wrapped owner function and returns its result in one of
 * two shapes. Kinds 0 to 11 cast the result to g1_2. Any other kind casts it to a List and returns
 * EmptyItemList.INSTANCE if the call throws SSLPeerUnverifiedException. StoriesFragment builds one
 * with kind 1 around a FragmentLazyProvider.
 */
package app.stories;

import androidx.lifecycle.g1_2;

import collections.EmptyItemList;
import functions.ActionCallback;
import runtime.FunctionBase;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class ViewModelStoreSupplier extends FunctionBase implements ActionCallback {

    public final kotlin.jvm.functions.Function0 owner;
    public final int kind;

    public ViewModelStoreSupplier(kotlin.jvm.functions.Function0 callback, int action) {
        super(0);
        this.kind = action;
        this.owner = callback;
    }

    /**
     * Every branch runs the same call and cast, so the result does not depend on kind. A result of
     * another type throws ClassCastException.
     */
    public final g1_2 resolveOwner() {
        switch (kind) {
            case 0 -> {
                return (g1_2) owner.invoke();
            }
            case 1 -> {
                return (g1_2) owner.invoke();
            }
            case 2 -> {
                return (g1_2) owner.invoke();
            }
            case 3 -> {
                return (g1_2) owner.invoke();
            }
            case 4 -> {
                return (g1_2) owner.invoke();
            }
            case 5 -> {
                return (g1_2) owner.invoke();
            }
            case 6 -> {
                return (g1_2) owner.invoke();
            }
            case 7 -> {
                return (g1_2) owner.invoke();
            }
            case 8 -> {
                return (g1_2) owner.invoke();
            }
            case 9 -> {
                return (g1_2) owner.invoke();
            }
            case 10 -> {
                return (g1_2) owner.invoke();
            }
            default -> {
                return (g1_2) owner.invoke();
            }
        }
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 11 all go through resolveOwner; kind 11 reaches its default branch, which
        // does the same. Only values outside 0 to 11 reach the list branch.
        switch (kind) {
            case 0 -> {
                return resolveOwner();
            }
            case 1 -> {
                return resolveOwner();
            }
            case 2 -> {
                return resolveOwner();
            }
            case 3 -> {
                return resolveOwner();
            }
            case 4 -> {
                return resolveOwner();
            }
            case 5 -> {
                return resolveOwner();
            }
            case 6 -> {
                return resolveOwner();
            }
            case 7 -> {
                return resolveOwner();
            }
            case 8 -> {
                return resolveOwner();
            }
            case 9 -> {
                return resolveOwner();
            }
            case 10 -> {
                return resolveOwner();
            }
            case 11 -> {
                return resolveOwner();
            }
            default -> {
                List list;
                try {
                    // The callback may throw this checked exception without declaring it.
                    if (false) {
                        // The unreachable throw lets the try block name the checked exception,
                        // which Java requires before the catch clause below is allowed.
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // A result that is not a List throws ClassCastException, which is not caught
                    // here.
                    list = (List) owner.invoke();
                } catch (SSLPeerUnverifiedException unused) {
                    // Only SSLPeerUnverifiedException becomes an empty list. Any other exception
                    // from the callback propagates to the caller.
                    list = EmptyItemList.INSTANCE;
                }
                return list;
            }
        }
    }
}
