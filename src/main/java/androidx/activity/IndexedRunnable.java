package androidx.activity;

import com.vellalix.ui.fragments.WebViewFragment;

/**
 * The main-thread tasks of the screens, by kind (R8 merged them into one Runnable): 23, the web
 * page screen, hides its loading dialog once the page has loaded.
 */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public IndexedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        WebViewFragment fragment = (WebViewFragment) target;
        if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
    }
}
