/*
 * A layout info that holds nothing: it reports zero items, an empty visible-item list and a
 * viewport end offset of zero.
 */
package app.ui3;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyLazyList implements ListLayoutInfo {
        /**
         * A single shared instance is enough because the class keeps no state and every getter
         * returns a constant.
         */
        public static final EmptyLazyList EMPTY;


        static {
                EmptyLazyList emptyLazyList = new EmptyLazyList();
                EMPTY = emptyLazyList;
        }

        @Override
        public final int getTotalItemsCount() {
                return 0;
        }

        @Override
        public final List getVisibleItemsInfo() {
                return CollectionsKt.emptyList();
        }

        @Override
        public final int getViewportEndOffset() {
                return 0;
        }
}
