/*
 * Static Java entry points that pass their arguments unchanged to the same-named DialogUtilsKt
 * functions; the private constructor means no instance is ever made.
 */
package app.media;

import android.content.Context;

/** The dialog helpers under this name: see DialogUtilsKt. */
public final class DialogUtils {
    private DialogUtils() {
    }

    public static void showOptionsDialog(Context context, kotlin.Pair[] options, jm.c_2 callback) {
        DialogUtilsKt.showOptionsDialog(context, options, callback);
    }

    public static void openUrl(Context context, String url) {
        DialogUtilsKt.openUrl(context, url);
    }
}
