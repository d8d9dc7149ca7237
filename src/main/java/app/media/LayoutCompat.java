/*
 * Static pass-throughs to Android text-layout and back-navigation calls that all first appear at
 * API level 33, so callers must check the SDK level before using them.
 */
package app.media;

import android.graphics.text.LineBreakConfig;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.window.OnBackInvokedDispatcher;

public abstract class LayoutCompat {

    public static LineBreakConfig.Builder createLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics measureBoring(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // Passes true for fallback line spacing and null for reusable metrics, so a fresh Metrics
        // comes back for boring text and null otherwise.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence charSequence, TextPaint textPaint, int i2, Layout.Alignment alignment, float f3, float f4, BoringLayout.Metrics metrics, boolean z, TextUtils.TruncateAt truncateAt, int i3, boolean z2) {
        return new BoringLayout(charSequence, textPaint, i2, alignment, f3, f4, metrics, z, truncateAt, i3, z2);
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher receiver, f.a0_2 callback) {
        // Higher priorities are invoked first, so 1_000_000 puts this callback ahead of any
        // callback registered at the default priority of 0.
        receiver.registerOnBackInvokedCallback(1_000_000, callback);
    }
}
