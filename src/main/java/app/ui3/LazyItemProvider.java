/*
 * Answers item count, key and content type for a lazy list, and emits each item's composable. Keys
 * and content types map a global index to an interval-local index by subtracting the interval's
 * start a. renderItem hands the key, index and the ListState's pinned items to r3.a_2.d, then
 * registers an ItemContentLambda so the call can be replayed. Equality and hashing depend only on
 * intervalContent.
 */
package app.ui3;

import j0.v1;

import z.l0_2;
import kotlin.jvm.internal.Intrinsics;

public final class LazyItemProvider implements ListItemProvider {
        public final z.r itemProvider;
        public final LazyListIntervalContent intervalContent;
        public final ConstraintLimits itemScope;
        public final ListState state;

        /**
         * Unlike the other three parameters, keyLookup is not null-checked. getKey consults it
         * first.
         */
        public LazyItemProvider(ListState listState, LazyListIntervalContent intervalContent, ConstraintLimits itemScope, l0_2 keyLookup) {
                Intrinsics.checkNotNullParameter(listState, "state");
                Intrinsics.checkNotNullParameter(intervalContent, "intervalContent");
                Intrinsics.checkNotNullParameter(itemScope, "itemScope");
                this.state = listState;
                this.intervalContent = intervalContent;
                this.itemScope = itemScope;
                this.itemProvider = keyLookup;
        }

        public final void renderItem(final int i, final Object obj, j0.i_2 composer, final int i2) {
                Intrinsics.checkNotNullParameter(obj, "key");
                j0.x_2 composerImpl = (j0.x_2) composer;
                composerImpl.c0(-462424778);
                // (i2 << 3) & 112 moves bits 1–3 of i2 to bits 4–6 before 3592 is ORed in. For
                // example, i2 = 2 gives 16 | 3592 = 3608.
                r3.a_2.d(obj, i, this.state.pinnedItems, qm.r.A(composerImpl, -824725566, new t.l0_2(i, 2, this)), composerImpl, ((i2 << 3) & 112) | 3592);
                v1 scope = composerImpl.v();
                // v() may return null, and only a non-null scope gets the variant 0 replay lambda
                // with the same index, key and flags.
                if (scope != null) {
                        scope.d = new ItemContentLambda(this, i, obj, i2, 0);
                }
        }

        public final Object getContentType(int index) {
                // The local index is index minus interval.a. For example, a = 10 and index 13 give
                // 3, which is what the interval's contentType function receives.
                z.d_2 interval = this.intervalContent.intervals.b(index);
                int localIndex = index - interval.a;
                return ((IntervalHolder) interval.c).contentType.e(localIndex);
        }

        public final int getItemCount() {
                return this.intervalContent.intervals.b;
        }

        public final Object getKey(int index) {
                // A non-null key from itemProvider always wins. Because IntervalHolder's
                // keyProvider is null, a null result here ends in a new z.c_2 built from the
                // global index.
                Object key = this.itemProvider.d(index);
                if (key != null) {
                        return key;
                }
                z.d_2 interval = this.intervalContent.intervals.b(index);
                int localIndex = index - interval.a;
                jm.c_2 keyProvider = ((IntervalHolder) interval.c).keyProvider;
                Object providedKey;
                if (keyProvider == null || (providedKey = keyProvider.e(localIndex)) == null) {
                        return new z.c_2(index);
                }
                return providedKey;
        }

        @Override
        public final boolean equals(Object obj) {
                if (this == obj) {
                        return true;
                }
                // Two providers with different state or item scopes are equal when their
                // intervalContent is equal, which keeps equals consistent with hashCode.
                if (obj instanceof LazyItemProvider) {
                        return Intrinsics.areEqual(this.intervalContent, ((LazyItemProvider) obj).intervalContent);
                }
                return false;
        }

        @Override
        public final int hashCode() {
                return this.intervalContent.hashCode();
        }
}
