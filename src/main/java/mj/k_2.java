package mj;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * A shrunk bag of library statics: l0 = the Activity a context wraps (null when there is none).
 */
public final class k_2 {
    private k_2() {}

    public static Activity l0(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
