/*
 * Opens an application update's download link when the dialog button is pressed. Both kind values
 * build the same ACTION_VIEW intent from the download string and start it from the main activity.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.vellalix.ui.MainActivity;

import app.update.ApplicationUpdate;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listener that opens a download URL from an application update.
 * Starts an intent to view the download URL when the dialog button is clicked.
 */
public final class UrlOpenListener implements DialogInterface.OnClickListener {
    /**
     * Both values lead to the same action, so kind does not change the outcome.
     */
    public final int kind;
    public final ApplicationUpdate item;
    public final MainActivity activity;

    public UrlOpenListener(ApplicationUpdate applicationUpdate, MainActivity mainActivity, int i) {
        this.kind = i;
        this.item = applicationUpdate;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        ApplicationUpdate applicationUpdate = this.item;
        Context context = this.activity;
        switch (i2) {
            case 0:
                int i3 = MainActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(applicationUpdate, "$it");
                Intrinsics.checkNotNullParameter(context, "this$0");
                // Uri.parse accepts any string without checking it, and startActivity throws
                // ActivityNotFoundException when no installed app handles the resulting view
                // intent.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(applicationUpdate.download)));
                return;
            default:
                int i4 = MainActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(applicationUpdate, "$it");
                Intrinsics.checkNotNullParameter(context, "this$0");
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(applicationUpdate.download)));
                return;
        }
    }
}
