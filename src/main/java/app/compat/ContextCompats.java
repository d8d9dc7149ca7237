package app.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** androidx.core.content.ContextCompat under this name. */
public final class ContextCompats {
    private ContextCompats() {}

    public static int getColor(Context context, int colorRes) { return ContextCompat.getColor(context, colorRes); }

    public static int checkSelfPermission(Context context, String permission) { return ContextCompat.checkSelfPermission(context, permission); }
}
