/*
 * Pairs an interval's content-type function with its item content. keyProvider is always null, so
 * key lookup falls back past it.
 */
package app.ui3;

public final class IntervalHolder {
        public final jm.c_2 keyProvider = null;
        public final jm.c_2 contentType;
        public final jm.g_2 itemContent;

        public IntervalHolder(s0.a_2 contentType, q0.b_2 itemContent) {
                this.contentType = contentType;
                this.itemContent = itemContent;
        }
}
