/*
 * Captures a target, an argument, two ints and a variant, and when invoked with a composer and an
 * int replays one of five composable calls chosen by variant. D unboxes its two arguments and
 * hands them to renderContent, which holds the real switch. LazyItemProvider.renderItem stores a
 * variant 0 instance on the composer scope, so the same index, key and flags can be used again.
 * The fields change meaning by variant: from variant 3 on, number is passed where the earlier
 * variants pass flags.
 */
package app.ui3;

import app.typeface.i0_2;

import java.util.Map;

import m1.d1_2;

import app.callbacks.h0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ItemContentLambda extends Lambda<Object> implements jm.e_2 {
        public final Object target;
        public final int flags;
        public final Object argument;
        public final int number;
        public final int variant;

        public ItemContentLambda(Object target, int number, Object argument, int flags, int variant) {
                super(2);
                this.variant = variant;
                this.target = target;
                this.number = number;
                this.argument = argument;
                this.flags = flags;
        }

        /**
         * Sets the same fields as the first constructor. Only the order of the number and argument
         * parameters differs.
         */
        public ItemContentLambda(Object target, Object argument, int number, int flags, int variant) {
                super(2);
                this.variant = variant;
                this.target = target;
                this.argument = argument;
                this.number = number;
                this.flags = flags;
        }

        @Override
        public final Object D(Object obj, Object obj2) {
                Unit unit = Unit.INSTANCE;
                // Every branch makes the same call, and renderContent reads variant again to
                // choose the work.
                switch (this.variant) {
                        case 0:
                                renderContent((j0.i_2) obj, ((Number) obj2).intValue());
                                return unit;
                        case 1:
                                renderContent((j0.i_2) obj, ((Number) obj2).intValue());
                                return unit;
                        case 2:
                                renderContent((j0.i_2) obj, ((Number) obj2).intValue());
                                return unit;
                        case 3:
                                renderContent((j0.i_2) obj, ((Number) obj2).intValue());
                                return unit;
                        default:
                                renderContent((j0.i_2) obj, ((Number) obj2).intValue());
                                return unit;
                }
        }

        public final void renderContent(j0.i_2 composer, int i) {
                switch (variant) {
                        // Re-enters LazyItemProvider.renderItem with the saved index and key,
                        // passing flags with bit 0 set through km.i_2.l1.
                        case 0:
                                ((LazyItemProvider) this.target).renderItem(this.number, this.argument, composer, km.i_2.l1(this.flags | 1));
                                return;
                        // When (i & 11) == 2 and B() returns true, W() is called and nothing else
                        // runs. For example, i = 2 matches, while i = 3 or i = 10 does not.
                        // Otherwise flags are remapped: bits 7–9 move to 1–3, bit 6 is set, and
                        // bits 1–3 move to 7–9. For example, flags = 2 gives 0 | 64 | 128 = 192.
                        case 1:
                                if ((i & 11) == 2) {
                                    j0.x_2 composerImpl = (j0.x_2) composer;
                                    if (composerImpl.B()) {
                                        composerImpl.W();
                                        return;
                                    }
                                }
                                ((LazyItemProvider) (ListItemProvider) this.target).renderItem(this.number, this.argument, composer, this.flags >> 6 & 14 | 64 | this.flags << 6 & 896);
                                return;
                        // Uses the same skip test as variant 1 before building anything.
                        case 2:
                                if ((i & 11) == 2) {
                                    j0.x_2 composerImpl = (j0.x_2) composer;
                                    if (composerImpl.B()) {
                                        composerImpl.W();
                                        return;
                                    }
                                }
                                float size = ((d1_2) this.target).f0(this.number);
                                // Only the fourth h0 argument is non-zero. (flags >> 6) & 112
                                // keeps bits 10–12 of flags as bits 4–6, so flags = 1024 passes
                                // 16.
                                h0 padding = new h0(0, 0, 0, size);
                                ((jm.f_2) this.argument).z(padding, composer, this.flags >> 6 & 112);
                                return;
                        case 3:
                                // Here number, with bit 0 set, goes through l1 as the changed
                                // value, and flags is passed untouched as the last argument.
                                km.i_2.R((i0_2) this.target, (Map) this.argument, composer, km.i_2.l1(this.number | 1), this.flags);
                                return;
                        default:
                                // Every variant above 3 lands here and uses the same argument
                                // shape as variant 3, with a u0.m_2 target.
                                androidx.compose.ui.layout.a_2.d((u0.m_2) this.target, (jm.e_2) this.argument, composer, km.i_2.l1(this.number | 1), this.flags);
                                return;
                }
        }
}
