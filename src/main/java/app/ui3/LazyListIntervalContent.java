/*
 * Creates the interval list and then passes itself to the content callback inside the constructor.
 * intervals is assigned before content.e(this) runs, so the callback receives an object with
 * intervals already set.
 */
package app.ui3;

import z.j0_2;
import kotlin.jvm.internal.Intrinsics;

public final class LazyListIntervalContent implements ListScope {
        public final j0_2 intervals;

        public LazyListIntervalContent(jm.c_2 content) {
                Intrinsics.checkNotNullParameter(content, "content");
                this.intervals = new j0_2();
                content.e(this);
        }
}
