/*
 * Replays one of two composable calls, picked by variant. Variant 0 holds lazy-list arguments and
 * calls com.bumptech.glide.c_2.d. Variant 1 holds radar-details screen arguments and calls
 * km.i_2.U. The Object fields are shared slots whose type depends on the constructor, so the names
 * viewModel, content, currentDate, items and commentsLabel only fit variant 1.
 */
package app.ui3;

import com.vellalix.ui.radar.RadarDetailsViewModel;

import java.util.List;

import app.datamodels.TimePeriod;

import app.callbacks.h0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class RadarDetailsContentLambda extends Lambda<Object> implements jm.e_2 {
        public final jm.c_2 action;
        public final int defaultFlags;
        public final Object content;
        public final Object currentDate;
        public final u0.m_2 modifier;
        public final int changedFlags;
        public final Object items;
        public final boolean enabled;
        public final int variant;
        public final Object viewModel;
        public final boolean isLoading;
        public final Object commentsLabel;

        /**
         * Variant 0 slots: viewModel holds the ListState, content the padding, currentDate the
         * x.g_2, items the u0.a_2 and commentsLabel the v.h_2.
         */
        public RadarDetailsContentLambda(u0.m_2 modifier, ListState listState, h0 padding, boolean z, x.g_2 arrangement, u0.a_2 alignment, v.h_2 behavior, boolean z2, jm.c_2 lambda, int i, int i2) {
                super(2);
                this.variant = 0;
                this.modifier = modifier;
                this.viewModel = listState;
                this.content = padding;
                this.isLoading = z;
                this.currentDate = arrangement;
                this.items = alignment;
                this.commentsLabel = behavior;
                this.enabled = z2;
                this.action = lambda;
                this.changedFlags = i;
                this.defaultFlags = i2;
        }

        /**
         * Variant 1 slots: content and currentDate hold the two strings, items the list, and
         * commentsLabel the TimePeriod.
         */
        public RadarDetailsContentLambda(RadarDetailsViewModel radarDetailsViewModel, boolean z, String str, String str2, List list, boolean z2, TimePeriod timePeriod, jm.c_2 lambda, u0.m_2 modifier, int i, int i2) {
                super(2);
                this.variant = 1;
                this.viewModel = radarDetailsViewModel;
                this.isLoading = z;
                this.content = str;
                this.currentDate = str2;
                this.items = list;
                this.enabled = z2;
                this.commentsLabel = timePeriod;
                this.action = lambda;
                this.modifier = modifier;
                this.changedFlags = i;
                this.defaultFlags = i2;
        }

        @Override
        public final Object D(Object obj, Object obj2) {
                Unit unit = Unit.INSTANCE;
                // Both branches are the same; the split by variant happens in renderContent.
                switch (this.variant) {
                        case 0:
                                renderContent((j0.i_2) obj, ((Number) obj2).intValue());
                                return unit;
                        default:
                                renderContent((j0.i_2) obj, ((Number) obj2).intValue());
                                return unit;
                }
        }

        public final void renderContent(j0.i_2 composer, int i) {
                switch (this.variant) {
                        case 0: {
                                // The casts rely on the slot types set by the variant 0
                                // constructor. changedFlags gets bit 0 set before l1, and
                                // defaultFlags is passed raw.
                                com.bumptech.glide.c_2.d(this.modifier, (ListState) this.viewModel, (h0) this.content, this.isLoading, (x.g_2) this.currentDate, (u0.a_2) this.items, (v.h_2) this.commentsLabel, this.enabled, this.action, composer, km.i_2.l1(this.changedFlags | 1), this.defaultFlags);
                                return;
                        }
                        default: {
                                // Any variant other than 0 lands here, and only the second
                                // constructor sets such a variant.
                                km.i_2.U((RadarDetailsViewModel) this.viewModel, this.isLoading, (String) this.content, (String) this.currentDate, (List) this.items, this.enabled, (TimePeriod) this.commentsLabel, this.action, this.modifier, composer, km.i_2.l1(this.changedFlags | 1), this.defaultFlags);
                                return;
                        }
                }
        }
}
