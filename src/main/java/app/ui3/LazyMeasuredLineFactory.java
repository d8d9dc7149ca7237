/*
 * Measures list items on demand. For an index it takes the key and content type from the item
 * provider and reuses placeables cached in measureScope.B. On a miss it composes the item's
 * content, measures each measurable with child constraints built once in the constructor, and
 * stores the result. Each item is wrapped into a MeasuredListItem with layout direction, paddings,
 * offset and trailing spacing.
 */
package app.ui3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import m1.g0_2;
import kotlin.jvm.internal.Intrinsics;

public final class LazyMeasuredLineFactory {
        public final u0.a_2 arrangement;
        public final u0.b_2 crossAxisArrangement;
        public final long constraints;
        public final ListItemProvider itemProvider;
        public final boolean isVertical;
        public final int afterContentPadding;
        public final int beforeContentPadding;
        public final int itemCount;
        public final z.t_2 measureScope;
        public final z.t_2 scope;
        public final int spacing;
        public final boolean reverseLayout;
        public final long placementOffset;

        public LazyMeasuredLineFactory(final long constraints, final boolean vertical, final ListItemProvider itemProvider, final z.t_2 measureScope, int itemCount, int spacing, u0.a_2 arrangement, u0.b_2 crossAxisArrangement, boolean reverseLayout, int beforeContentPadding, int afterContentPadding, final long placementOffset) {
                this.isVertical = vertical;
                this.scope = measureScope;
                this.itemCount = itemCount;
                this.spacing = spacing;
                this.arrangement = arrangement;
                this.crossAxisArrangement = crossAxisArrangement;
                this.reverseLayout = reverseLayout;
                this.beforeContentPadding = beforeContentPadding;
                this.afterContentPadding = afterContentPadding;
                this.placementOffset = placementOffset;
                // The checks run after several fields are already set, so a null argument still
                // stops construction here.
                Intrinsics.checkNotNullParameter(itemProvider, "itemProvider");
                Intrinsics.checkNotNullParameter(measureScope, "measureScope");
                this.itemProvider = itemProvider;
                this.measureScope = measureScope;
                // Child constraints take only one dimension from the incoming constraints.
                // Vertical lists use g2.a_2.h(constraints) first and Integer.MAX_VALUE second,
                // horizontal lists use Integer.MAX_VALUE first and g2.a_2.g(constraints) second,
                // and 5 is passed through unchanged.
                this.constraints = km.i_2.H(vertical ? g2.a_2.h(constraints) : Integer.MAX_VALUE, !vertical ? g2.a_2.g(constraints) : Integer.MAX_VALUE, 5);
        }

        public final MeasuredListItem measureItem(final int index) {
                // The provider must be a LazyItemProvider, or this cast throws.
                final LazyItemProvider provider = (LazyItemProvider) this.itemProvider;
                Object key = provider.getKey(index);
                Object contentType = provider.getContentType(index);
                z.t_2 scope1 = this.measureScope;
                HashMap map = scope1.B;
                // The cache uses the boxed index as its key. A hit skips composing and measuring
                // entirely.
                List placeables = (List) map.get(index);
                if (placeables == null) {
                        // On a miss, key and content type are read again from scope1.c's provider,
                        // and those values drive composition.
                        LazyItemProvider scopeProvider = (LazyItemProvider) scope1.c;
                        Object scopeKey = scopeProvider.getKey(index);
                        Object scopeContentType = scopeProvider.getContentType(index);
                        jm.e_2 content = scope1.a.a(index, scopeKey, scopeContentType);
                        final List measurables = scope1.b.F(scopeKey, content);
                        int size = measurables.size();
                        final ArrayList arrayList = new ArrayList(size);
                        for (int i3 = 0; i3 < size; i3++) {
                                // Every measurable of the item is measured with the same child
                                // constraints.
                                arrayList.add(((g0_2) measurables.get(i3)).a(this.constraints));
                        }
                        // The list is stored before it is used, so a later call for the same index
                        // gets the same placeables.
                        map.put(index, arrayList);
                        placeables = arrayList;
                }
                // Only the last item gets no trailing spacing. For example, with itemCount 5 and
                // spacing 8, indices 0–3 get 8 and index 4 gets 0.
                final int spacingAfter = index == this.itemCount - 1 ? 0 : this.spacing;
                return new MeasuredListItem(index, placeables, this.isVertical, this.arrangement, this.crossAxisArrangement, this.scope.getLayoutDirection(), this.reverseLayout, this.beforeContentPadding, this.afterContentPadding, spacingAfter, this.placementOffset, key, contentType);
        }
}
