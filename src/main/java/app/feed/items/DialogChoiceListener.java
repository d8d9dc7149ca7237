/*
 * Turns a dialog click into one value for the stored c_2 object, with the constructor's kind
 * choosing which value; every branch then dismisses the dialog, so a single click closes it.
 */
package app.feed.items;

import android.content.DialogInterface;

import jm.c_2;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {

    /**
     * Fixed at construction. Kinds 0, 6 and 7 pass the clicked position; 1, 2, 4 and 8 pass TRUE;
     * 3 and 5 pass FALSE. Any other value, negative ones included, reaches the default and passes
     * FALSE.
     */
    public final /* synthetic */ int kind;

    public final /* synthetic */ c_2 listener;

    public /* synthetic */ DialogChoiceListener(int kind, c_2 listener) {
        this.kind = kind;

        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Each kind reports either the clicked index or a yes/no answer, then closes the dialog.
        switch (this.kind) {
            case 0:
                // The index is passed through unchanged, so tapping the third list row sends 2.
                listener.e(i);
                dialogInterface.dismiss();
                break;
            case 1:
                listener.e(Boolean.TRUE);
                dialogInterface.dismiss();
                break;
            case 2:
                listener.e(Boolean.TRUE);
                dialogInterface.dismiss();
                break;
            case 3:
                listener.e(Boolean.FALSE);
                dialogInterface.dismiss();
                break;
            case 4:
                listener.e(Boolean.TRUE);
                dialogInterface.dismiss();
                break;
            case 5:
                listener.e(Boolean.FALSE);
                dialogInterface.dismiss();
                break;
            case 6:
                listener.e(i);
                dialogInterface.dismiss();
                break;
            case 7:
                listener.e(i);
                dialogInterface.dismiss();
                break;
            case 8:
                listener.e(Boolean.TRUE);
                dialogInterface.dismiss();
                break;
            default:
                listener.e(Boolean.FALSE);
                dialogInterface.dismiss();
                break;
        }
    }
}
