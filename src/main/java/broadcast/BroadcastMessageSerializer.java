/*
 * Converts BroadcastMessage to and from eight named elements, in the same way as
 * BroadcastDetailsSerializer: the descriptor order is the index used by a(), d(), c() and the mask
 * bits. Decoding gathers each element with its bit and passes the mask and values to the
 * BroadcastMessage mask constructor. Encoding skips three optional elements when they hold
 * default-looking values: isShareable when false, filtersList when equal to an empty list, and
 * localizedValue when equal to LocalizedValue(null, "en"). It still writes all three when
 * r(descriptor2) returns true.
 */
package broadcast;

import gn.f0_2;
import gn.h1_2;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import datamodels.samples.LongStringSerializer;

import kotlin.jvm.internal.Intrinsics;

import app.model.BodyTypeSerializer;
import app.model.MessageBody;

import app.helpers.y_2;
import kotlin.collections.CollectionsKt;

public final class BroadcastMessageSerializer implements f0_2 {
    public static final BroadcastMessageSerializer INSTANCE;
    public static final h1_2 descriptor;

    static {
        BroadcastMessageSerializer broadcastMessageSerializer = new BroadcastMessageSerializer();
        INSTANCE = broadcastMessageSerializer;
        // isShareable, filtersList and localizedValue are the optional elements; the other five
        // are marked required.
        h1_2 pluginGeneratedSerialDescriptor = new h1_2("com.onebigsplash.vapt.datamodels.broadcastmessage.BroadcastMessage", broadcastMessageSerializer, 8);
        pluginGeneratedSerialDescriptor.l("id", false);
        pluginGeneratedSerialDescriptor.l("body", false);
        pluginGeneratedSerialDescriptor.l("sender", false);
        pluginGeneratedSerialDescriptor.l("isShareable", true);
        pluginGeneratedSerialDescriptor.l("timestamp", false);
        pluginGeneratedSerialDescriptor.l("filtersList", true);
        pluginGeneratedSerialDescriptor.l("updatedAt", false);
        pluginGeneratedSerialDescriptor.l("localizedValue", true);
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
        dn.b_2[] kSerializerArr;
        kSerializerArr = BroadcastMessage.childSerializers;
        // One LongStringSerializer instance serves both timestamp (4) and updatedAt (6); slot 5
        // reuses the list serializer from BroadcastMessage.childSerializers.
        LongStringSerializer longStringSerializer = LongStringSerializer.INSTANCE;
        return new dn.b_2[]{new dn.ServedSerializer(StringSerializer.INSTANCE), BodyTypeSerializer.INSTANCE, BroadcastMessageSenderSerializer.instance, new dn.ServedSerializer(kotlinx.serialization.internal.BooleanSerializer.INSTANCE), longStringSerializer, kSerializerArr[5], longStringSerializer, LocalizedValueSerializer.INSTANCE};
    }

    @Override
    public Object d(fn.c_2 decoder) {
        dn.b_2[] kSerializerArr;
        // timestamp and updatedAt start at 0 and stay 0 when their elements are absent; only bits
        // 16 and 64 show whether they were read.
        long timestamp = 0;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        h1_2 descriptor2 = descriptor;
        fn.a_2 input = decoder.e(descriptor2);
        kSerializerArr = BroadcastMessage.childSerializers;
        input.F();
        List list = null;
        long updatedAt = 0;
        LocalizedValue localizedValue = null;
        String id = null;
        MessageBody messageBody = null;
        BroadcastMessageSender broadcastMessageSender = null;
        boolean running = true;
        int mask = 0;
        boolean isShareable = false;
        // Bits follow element indices, from 1 for id up to 128 for localizedValue, so input
        // carrying all eight elements gives mask 255.
        while (running) {
            int index = input.h0(descriptor2);
            switch (index) {
                case -1:
                    running = false;
                    continue;
                case 0:
                    mask |= 1;
                    id = input.w(descriptor2, 0);
                    continue;
                case 1:
                    // body goes through BodyTypeSerializer and is cast to MessageBody; a result of
                    // another type fails at this cast with ClassCastException.
                    messageBody = (MessageBody) input.B(descriptor2, 1, BodyTypeSerializer.INSTANCE, messageBody);
                    mask |= 2;
                    continue;
                case 2:
                    broadcastMessageSender = (BroadcastMessageSender) input.B(descriptor2, 2, BroadcastMessageSenderSerializer.instance, broadcastMessageSender);
                    mask |= 4;
                    continue;
                case 3:
                    isShareable = input.r(descriptor2, 3);
                    mask |= 8;
                    continue;
                case 4:
                    timestamp = ((Number) input.B(descriptor2, 4, LongStringSerializer.INSTANCE, Long.valueOf(timestamp))).longValue();
                    mask |= 16;
                    continue;
                case 5:
                    list = (List) input.B(descriptor2, 5, kSerializerArr[5], list);
                    mask |= 32;
                    continue;
                case 6:
                    updatedAt = ((Number) input.B(descriptor2, 6, LongStringSerializer.INSTANCE, Long.valueOf(updatedAt))).longValue();
                    mask |= 64;
                    continue;
                case 7:
                    localizedValue = (LocalizedValue) input.B(descriptor2, 7, LocalizedValueSerializer.INSTANCE, localizedValue);
                    mask |= 128;
                    continue;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.a(descriptor2);
        // No element is checked for presence here; the mask and raw values go to the
        // BroadcastMessage constructor unchanged.
        return new BroadcastMessage(mask, id, messageBody, broadcastMessageSender, isShareable, timestamp, list, updatedAt, localizedValue);
    }

    @Override
    public void c(fn.d_2 encoder, Object obj) {
        BroadcastMessage value = (BroadcastMessage) obj;
        dn.b_2[] kSerializerArr;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        h1_2 descriptor2 = descriptor;
        fn.b_2 output = encoder.e(descriptor2);
        output.s(0, value.id, descriptor2);
        output.n(descriptor2, 1, BodyTypeSerializer.INSTANCE, value.body);
        output.n(descriptor2, 2, BroadcastMessageSenderSerializer.instance, value.sender);
        // r(descriptor2) is read once for isShareable and called again for each later optional
        // element.
        boolean encodeAll = output.r(descriptor2);
        boolean isShareable = value.isShareable;
        if (encodeAll || isShareable) {
            output.C(descriptor2, 3, isShareable);
        }
        LongStringSerializer longStringSerializer = LongStringSerializer.INSTANCE;
        output.n(descriptor2, 4, longStringSerializer, Long.valueOf(value.timestamp));
        // filtersList is left out when Intrinsics.areEqual matches it with xl.p_2.a, unless r() returns true.
        if (output.r(descriptor2) || !Intrinsics.areEqual(value.filtersList, CollectionsKt.emptyList())) {
            kSerializerArr = BroadcastMessage.childSerializers;
            output.n(descriptor2, 5, kSerializerArr[5], value.filtersList);
        }
        // updatedAt has no condition and is written for every message, like timestamp.
        output.n(descriptor2, 6, longStringSerializer, Long.valueOf(value.updatedAt));
        // LocalizedValue.equals compares both fields exactly, so only a null displayValue with
        // localeCode "en" is skipped; LocalizedValue(null, "EN") or one with any display text is
        // still written.
        if (output.r(descriptor2) || !Intrinsics.areEqual(value.localizedValue, new LocalizedValue(null, "en"))) {
            output.n(descriptor2, 7, LocalizedValueSerializer.INSTANCE, value.localizedValue);
        }
        output.a(descriptor2);
    }
}
