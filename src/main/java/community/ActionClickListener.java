/*
 * Forwards a view click to an optional action, passing the clicked view to its e method.
 */
package community;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int variant;
    public final jm.c_2 action;

    /**
     * Takes variant first and action second, the reverse of ActionButtonClickListener's
     * constructor.
     */
    public ActionClickListener(int variant, jm.c_2 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        jm.c_2 action = this.action;
        // Every case, 0 through 4 and the default, makes the same call. Any variant value, even a
        // negative one, behaves alike, and a null action makes the click do nothing.
        switch (variant) {
            case 0:
                if (action != null) {
                    action.e(view);
                }
                return;
            case 1:
                if (action != null) {
                    action.e(view);
                }
                return;
            case 2:
                if (action != null) {
                    action.e(view);
                }
                return;
            case 3:
                if (action != null) {
                    action.e(view);
                }
                return;
            case 4:
                if (action != null) {
                    action.e(view);
                }
                return;
            default:
                if (action != null) {
                    action.e(view);
                }
                return;
        }
    }
}
