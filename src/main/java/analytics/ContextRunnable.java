package analytics;

import android.app.ProgressDialog;
import android.content.Context;

import com.vellalix.R;
import com.vellalix.ui.fragments.WebViewFragment;

/**
 * The main-thread tasks that need a context, by kind (R8 merged them into one Runnable): 2, the web
 * page screen, shows its loading dialog while a page loads (one dialog at a time).
 */
public final class ContextRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Context context;

    public ContextRunnable(int kind, Object target, Context context) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }

    @Override
    public final void run() {
        WebViewFragment fragment = (WebViewFragment) target;
        if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
            return;
        }
        ProgressDialog dialog = new ProgressDialog(context, R.style.Widget_App_AlertDialogStyle);
        dialog.setMessage(context.getString(R.string.Loading));
        dialog.setCancelable(true);
        fragment.progressDialog = dialog;
        dialog.show();
    }
}
