package s2;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** androidx.core.content.ContextCompat under this name. */
public final class l_2 {
    private l_2() {}

    public static int getColor(Context context, int colorRes) { return ContextCompat.getColor(context, colorRes); }

    public static int checkSelfPermission(Context context, String permission) { return ContextCompat.checkSelfPermission(context, permission); }
}
