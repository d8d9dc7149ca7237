/*
 * Forwards a view click to an optional callback by calling its g method; the clicked view is not
 * passed on.
 */
package community;

import android.view.View;

public final class ActionButtonClickListener implements View.OnClickListener {
    public final int variant;
    public final jm.a_2 clickListener;

    /**
     * Takes the callback first and the variant second, the reverse of ActionClickListener's
     * constructor.
     */
    public ActionButtonClickListener(jm.a_2 clickListener, int variant) {
        this.variant = variant;
        this.clickListener = clickListener;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        jm.a_2 clickListener = this.clickListener;
        // Both branches make the same call, so variant does not change behaviour. A null
        // clickListener turns the click into a no-op.
        switch (variant) {
            case 0:
                if (clickListener != null) {
                    clickListener.g();
                }
                return;
            default:
                if (clickListener != null) {
                    clickListener.g();
                }
                return;
        }
    }
}
