/*
 * Converts RippleEffect to and from four indexed fields: a root node, a list of nodes, an optional
 * bottom node and an integer levels. RippleNodeSerializer handles root and bottom, and
 * RippleEffect.childSerializers[1] handles the list, on both paths. Only bottom is flagged
 * optional in the descriptor, and only bottom may be skipped when encoding.
 */
package app.datamodels;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class RippleEffectSerializer implements gn.f0_2 {
    public static final RippleEffectSerializer INSTANCE;
    public static final gn.h1_2 descriptor;

    @Override
    public final dn.b_2[] a() {
        // Index order is root, nodes, bottom, levels. Only bottom is wrapped with BuiltinHelpers.nullable,
        // matching the single field flagged true. nodes uses RippleEffect.childSerializers[1].
        return new dn.b_2[]{new dn.ServedSerializer(RippleNodeSerializer.INSTANCE), RippleEffect.childSerializers[1], new dn.ServedSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(RippleNodeSerializer.INSTANCE)), new dn.ServedSerializer(kotlinx.serialization.internal.IntSerializer.INSTANCE)};
    }

    @Override
    public final dn.b_2[] b() {
        return y3.y_2.c;
    }

    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        gn.h1_2 serialDescriptor = descriptor;
        fn.a_2 input = decoder.e(serialDescriptor);
        dn.b_2[] serializers = RippleEffect.childSerializers;
        input.F();
        RippleNode root = null;
        ArrayList nodes = null;
        RippleNode bottom = null;
        // Bit mask of fields read: root 1, nodes 2, bottom 4, levels 8. An effect without bottom
        // gives 1 | 2 | 8 = 11, and bottom stays null.
        int seen = 0;
        boolean reading = true;
        // levels starts at 0 rather than null because it is a plain int, so it is still 0 in the
        // constructor call when index 3 never appears.
        int levels = 0;
        while (reading) {
            int index = input.h0(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                root = (RippleNode) input.B(serialDescriptor, 0, RippleNodeSerializer.INSTANCE, root);
                seen |= 1;
            } else if (index == 1) {
                // The result is cast to ArrayList, so this fails with ClassCastException if
                // serializers[1] yields any other List type.
                nodes = (ArrayList) input.B(serialDescriptor, 1, serializers[1], nodes);
                seen |= 2;
            } else if (index == 2) {
                // bottom alone goes through input.U, the call these serializers use for their
                // nullable fields. levels is read as an int with input.T.
                bottom = (RippleNode) input.U(serialDescriptor, 2, RippleNodeSerializer.INSTANCE, bottom);
                seen |= 4;
            } else {
                if (index != 3) {
                    // Any index other than -1 and 0 to 3 throws kotlinx.serialization.UnknownFieldException with that index.
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
                levels = input.T(serialDescriptor, 3);
                seen |= 8;
            }
        }
        input.a(serialDescriptor);
        return new RippleEffect(seen, root, nodes, bottom, levels);
    }

    static {
        RippleEffectSerializer rippleEffectSerializer = new RippleEffectSerializer();
        INSTANCE = rippleEffectSerializer;
        // INSTANCE is built first since the descriptor takes it. Names are added in the index
        // order that d and c use, and only bottom is flagged true.
        gn.h1_2 serialDescriptor = new gn.h1_2("com.onebigsplash.vapt.datamodels.RippleEffect", rippleEffectSerializer, 4);
        serialDescriptor.l("root", false);
        serialDescriptor.l("nodes", false);
        serialDescriptor.l("bottom", true);
        serialDescriptor.l("levels", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void c(fn.d_2 encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        gn.h1_2 serialDescriptor = descriptor;
        fn.b_2 output = encoder.e(serialDescriptor);
        RippleEffectSerializer2 companion = RippleEffect.Companion;
        output.n(serialDescriptor, 0, RippleNodeSerializer.INSTANCE, ((RippleEffect) value).root);
        output.n(serialDescriptor, 1, RippleEffect.childSerializers[1], ((RippleEffect) value).nodes);
        // bottom is written when output.r(descriptor) returns true or bottom is non-null. root,
        // nodes and levels are always written.
        if (output.r(serialDescriptor) || ((RippleEffect) value).bottom != null) {
            output.c(serialDescriptor, 2, RippleNodeSerializer.INSTANCE, ((RippleEffect) value).bottom);
        }
        output.v(3, ((RippleEffect) value).levels, serialDescriptor);
        output.a(serialDescriptor);
    }

    @Override
    public final en.g_2 e() {
        return descriptor;
    }
}
