package com.vellalix.profile;

import android.app.Dialog;

import com.vellalix.shell.ShellFlow;

import org.robolectric.shadows.ShadowDialog;

/** What the profile and settings tests share beyond ShellFlow: a dialog's button pressed once it shows. */
final class Screens {
    private Screens() {
    }

    /** Presses a button (DialogInterface.BUTTON_POSITIVE...) of the dialog that shows the text, once it is on screen. */
    static void pressDialogButton(String text, int which) {
        ShellFlow.await(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && shown.isShowing() && ShellFlow.shownText(shown.getWindow().getDecorView()).contains(text);
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        }
    }
}
