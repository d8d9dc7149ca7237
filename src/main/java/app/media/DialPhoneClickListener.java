/*
 * Dialog click listener that passes its context and stored number to AppUtils.dialPhone, whichever
 * button index arrives, and then dismisses the dialog.
 */
package app.media;

import android.content.Context;
import android.content.DialogInterface;
import app.util2.AppUtils;

public final class DialPhoneClickListener implements android.content.DialogInterface.OnClickListener {
    public final String phoneNumber;
    public final Context context;

    public DialPhoneClickListener(Context context, String str) {
        this.phoneNumber = str;
        this.context = context;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialogInterface, int i) {
        String str = this.phoneNumber;
        Context context = this.context;
        AppUtils.dialPhone(context, str);
        // Runs only after dialPhone returns, so the dialog stays open if that call throws.
        dialogInterface.dismiss();
    }
}
