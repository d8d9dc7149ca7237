/*
 * Wraps one FragmentTransaction, begun as soon as the wrapper is built, in calls that each return
 * the same wrapper so they can be chained, and e commits it. Use each wrapper for only one commit,
 * because the transaction beneath cannot be committed twice.
 */
package androidx.fragment.app;

import androidx.annotation.AnimRes;

/**
 * androidx.fragment.app.BackStackRecord (a FragmentTransaction) under its shrunk name: c = addToBackStack,
 * f = the transition (applied at commit), i = remove, j = replace, e(true) = commitAllowingStateLoss
 * (e(false) = commit).
 */
public final class a_2 {
    private final FragmentTransaction transaction;
    /**
     * The transition is set on the transaction only inside e, just before the commit; if left at 0
     * it is FragmentTransaction.TRANSIT_NONE.
     */
    public int f;

    public a_2(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.beginTransaction();
    }

    /**
     * These animations apply only to the operations added after this call, so call it before j or
     * i.
     */
    public a_2 setCustomAnimations(@AnimRes int enter, @AnimRes int exit, @AnimRes int popEnter, @AnimRes int popExit) {
        transaction.setCustomAnimations(enter, exit, popEnter, popExit);
        return this;
    }

    public a_2 c(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public a_2 i(Fragment fragment) {
        transaction.remove(fragment);
        return this;
    }

    public a_2 j(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    public int e(boolean allowStateLoss) {
        transaction.setTransition(f);
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
