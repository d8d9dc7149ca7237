package scroll;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.OverScroller;
import android.widget.Scroller;

/**
 * The fling scroller of a zoomable image view: an OverScroller, or a plain Scroller before
 * Gingerbread (API 9), where OverScroller does not exist.
 */
public final class ScrollerCompat {
    public final boolean usesScroller;
    public final Object scroller;
    public final Object overScroller;

    public ScrollerCompat(View view, Context context) {
        this.usesScroller = Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD;
        if (this.usesScroller) {
            this.scroller = new Scroller(context);
            this.overScroller = null;
        } else {
            this.scroller = null;
            this.overScroller = new OverScroller(context);
        }
    }
}
