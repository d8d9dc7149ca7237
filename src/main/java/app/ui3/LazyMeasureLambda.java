/*
 * A three-argument lambda that receives a width, a height and a placement block. It adds the fixed
 * x and y offsets and passes each sum, with the stored constraints, through km.i_2.o0 and n0. The
 * results, xl.q_2.a and the block then go to measureScope.d.
 */
package app.ui3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class LazyMeasureLambda extends Lambda<Object> implements jm.f_2 {
        public final long constraints;
        public final z.t_2 measureScope;
        public final int xOffset;
        public final int yOffset;

        public LazyMeasureLambda(z.t_2 measureScope, long constraints, int xOffset, int yOffset) {
                super(3);
                this.measureScope = measureScope;
                this.constraints = constraints;
                this.xOffset = xOffset;
                this.yOffset = yOffset;
        }

        @Override
        public final Object z(Object width, Object height, Object block) {
                int intWidth = ((Number) width).intValue();
                int intHeight = ((Number) height).intValue();
                jm.c_2 placement = (jm.c_2) block;
                // A null block throws here, before any size is computed.
                Intrinsics.checkNotNullParameter(placement, "placement");
                // Offsets are added before the constraints are applied. For example, width 100
                // with xOffset 16 sends 116 to o0.
                int totalWidth = intWidth + this.xOffset;
                long c = this.constraints;
                int constrainedWidth = km.i_2.o0(totalWidth, c);
                int constrainedHeight = km.i_2.n0(intHeight + this.yOffset, c);
                xl.q_2 alignmentLines = xl.q_2.a;
                return measureScope.d(constrainedWidth, constrainedHeight, alignmentLines, placement);
        }
}
