/*
 * Builds shared r0.o_2 savers once, at class initialization, each from a pair of functions passed
 * to r0.p_2.a, and offers saveValue() to run a saver's first function against a scope.
 * booleanSaver and longSaver take their first function from SaverFunctions; every other saver
 * takes both functions from f2_2 and g0_2 fields.
 */
package app.compose.saver;

import androidx.compose.ui.platform.f2_2;
import androidx.compose.ui.platform.g0_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class Savers {
    public static final r0.o_2 textSaver = r0.p_2.a(f2_2.V, g0_2.S);
    public static final r0.o_2 intSaver = r0.p_2.a(f2_2.W, g0_2.T);
    public static final r0.o_2 floatSaver = r0.p_2.a(f2_2.X, g0_2.U);
    public static final r0.o_2 booleanSaver = r0.p_2.a(SaverFunctions.FUNCTION_1, g0_2.k0);
    public static final r0.o_2 longSaver = r0.p_2.a(SaverFunctions.FUNCTION_0, g0_2.j0);
    public static final r0.o_2 colorSaver = r0.p_2.a(f2_2.e0, g0_2.b0);
    public static final r0.o_2 offsetSaver = r0.p_2.a(f2_2.g0, g0_2.d0);
    public static final r0.o_2 sizeSaver = r0.p_2.a(f2_2.h0, g0_2.e0);
    public static final r0.o_2 rectSaver = r0.p_2.a(f2_2.i0, g0_2.f0);
    public static final r0.o_2 paddingSaver = r0.p_2.a(f2_2.j0, g0_2.g0);
    public static final r0.o_2 shapeSaver = r0.p_2.a(f2_2.a0, g0_2.X);
    public static final r0.o_2 fontSaver = r0.p_2.a(f2_2.Y, g0_2.V);
    public static final r0.o_2 listSaver = r0.p_2.a(f2_2.k0, g0_2.h0);
    public static final r0.o_2 brushSaver = r0.p_2.a(f2_2.f0, g0_2.c0);
    public static final r0.o_2 pathSaver = r0.p_2.a(f2_2.Z, g0_2.W);
    public static final r0.o_2 matrixSaver = r0.p_2.a(f2_2.l0, g0_2.i0);
    public static final r0.o_2 bitmapSaver = r0.p_2.a(f2_2.d0, g0_2.a0);
    public static final r0.o_2 imageSaver = r0.p_2.a(f2_2.b0, g0_2.Y);
    public static final r0.o_2 transformSaver = r0.p_2.a(f2_2.c0, g0_2.Z);

    /**
     * Calls the two-argument function held in saver.a with scope and value. The null checks on
     * saver and scope come first, so they throw even when value is null. SaverFunctions index 2
     * calls this once for each part of a pair.
     */
    public static final Object saveValue(Object value, r0.o_2 saver, r0.c_2 scope) {
        Intrinsics.checkNotNullParameter(saver, "saver");
        Intrinsics.checkNotNullParameter(scope, "scope");
        if (value != null) {
            Object saved = saver.a.D(scope, value);
            if (saved != null) {
                return saved;
            }
        }
        // Nothing to save: stored as false
        return Boolean.FALSE;
    }
}
