/*
 * Reads and writes LocalizedValue as a two-element structure described by its static descriptor.
 * Decoding loops over element indices, keeping each value and setting bit 1 for displayValue or
 * bit 2 for localeCode, then passes the mask to the LocalizedValue mask constructor, which
 * enforces localeCode. Encoding leaves displayValue out when it is null, so a decoded absent
 * element and an encoded null both end up as a null displayValue.
 */
package broadcast;

import gn.f0_2;
import gn.h1_2;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;

import app.helpers.y_2;

/**
 * Two elements. displayValue (0) is optional and goes through BuiltinSerializersKt.nullable. localeCode (1) is required.
 */
public final class LocalizedValueSerializer implements f0_2 {
    public static final LocalizedValueSerializer INSTANCE;
    public static final h1_2 descriptor;

    static {
        LocalizedValueSerializer localizedValueSerializer = new LocalizedValueSerializer();
        INSTANCE = localizedValueSerializer;
        h1_2 pluginGeneratedSerialDescriptor = new h1_2("com.onebigsplash.vapt.datamodels.broadcastmessage.BroadcastMessage.LocalizedValue", localizedValueSerializer, 2);
        pluginGeneratedSerialDescriptor.l("displayValue", true);
        pluginGeneratedSerialDescriptor.l("localeCode", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public dn.b_2[] b() {
        return y_2.c;
    }

    @Override
    public en.g_2 e() {
        return descriptor;
    }

    @Override
    public dn.b_2[] a() {
        // The same string serializer is used for localeCode and, wrapped by getNullable, for
        // displayValue.
        dn.b_2 stringSerializer = new dn.ServedSerializer(StringSerializer.INSTANCE);
        return new dn.b_2[]{new dn.ServedSerializer(BuiltinSerializersKt.getNullable(stringSerializer)), stringSerializer};
    }

    @Override
    public Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        h1_2 descriptor2 = descriptor;
        fn.a_2 input = decoder.e(descriptor2);
        input.F();
        // Both start null; an absent displayValue stays null, while an absent localeCode leaves
        // bit 2 unset, which stops the LocalizedValue constructor.
        String displayValue = null;
        String localeCode = null;
        boolean running = true;
        int mask = 0;
        while (running) {
            int index = input.h0(descriptor2);
            // -1 ends the loop, 0 and 1 are read, and any other index throws kotlinx.serialization.UnknownFieldException.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                displayValue = (String) input.U(descriptor2, 0, StringSerializer.INSTANCE, displayValue);
                mask |= 1;
            } else if (index != 1) {
                throw new kotlinx.serialization.UnknownFieldException(index);
            } else {
                localeCode = input.w(descriptor2, 1);
                mask |= 2;
            }
        }
        input.a(descriptor2);
        return new LocalizedValue(mask, displayValue, localeCode);
    }

    @Override
    public void c(fn.d_2 encoder, Object obj) {
        LocalizedValue value = (LocalizedValue) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        h1_2 descriptor2 = descriptor;
        fn.b_2 output = encoder.e(descriptor2);
        // displayValue is written only when r(descriptor2) returns true or the value is non-null;
        // localeCode below is written unconditionally.
        if (output.r(descriptor2) || value.displayValue != null) {
            output.c(descriptor2, 0, StringSerializer.INSTANCE, value.displayValue);
        }
        output.s(1, value.localeCode, descriptor2);
        output.a(descriptor2);
    }
}
