/*
 * Converts a profile broadcast message to and from a five-element structure. Its parts are a
 * broadcast message, optional broadcast details, a record status, an optional error text and an
 * edit flag. The descriptor fixes indices 0 to 4, and both serialize and deserialize follow them;
 * the record status serializer comes from slot 2 of the message class's childSerializers. Only
 * element 1 is marked optional, and it is skipped on output when null unless the encoder asks for
 * defaults. Decoding gathers a five-bit presence mask and passes it, with the values, to the
 * message class's decoding constructor.
 */
package app.datamodels;

import app.database.RecordStatus;
import broadcast.BroadcastDetails;
import broadcast.BroadcastDetailsSerializer;
import broadcast.BroadcastMessage;
import broadcast.BroadcastMessageSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import app.helpers.y_2;

public final class ProfileBroadcastMessageSerializer implements GeneratedSerializer {
    public static final ProfileBroadcastMessageSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ProfileBroadcastMessageSerializer profileBroadcastMessageSerializer = new ProfileBroadcastMessageSerializer();
        INSTANCE = profileBroadcastMessageSerializer;
        PluginGeneratedSerialDescriptor classDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.ProfileBroadcastMessage", profileBroadcastMessageSerializer, 5);
        classDescriptorBuilder.addElement("broadcastMessage", false);
        // The true flag on broadcastDetails is the only optional mark; the descriptor makes the
        // other four elements required.
        classDescriptorBuilder.addElement("broadcastDetails", true);
        classDescriptorBuilder.addElement("recordStatus", false);
        classDescriptorBuilder.addElement("errorMessage", false);
        classDescriptorBuilder.addElement("isEdit", false);
        descriptor = classDescriptorBuilder;
    }

    @Override 
    public final KSerializer[] childSerializers() {
        // Slot 2 of the message class's array supplies the record status serializer, the only one
        // not named directly here.
        KSerializer[] kSerializerArr = ProfileBroadcastMessage.childSerializers;
        // Indices 1 and 3 wrap the details and string serializers in BuiltinSerializersKt.nullable, matching the
        // nullable encode and decode calls used for those two elements.
        return new KSerializer[]{BroadcastMessageSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BroadcastDetailsSerializer.INSTANCE), kSerializerArr[2], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    @Override 
    public final KSerializer[] typeParametersSerializers() {
        return y_2.c;
    }

    @Override 
    public final void serialize(Encoder encoder, Object value) {
        ProfileBroadcastMessage profileBroadcastMessage = (ProfileBroadcastMessage) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(profileBroadcastMessage, "value");
        PluginGeneratedSerialDescriptor classDescriptorBuilder = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(classDescriptorBuilder);
        ProfileBroadcastMessageCompanion profileBroadcastMessageCompanion = ProfileBroadcastMessage.Companion;
        // Elements are written in index order 0 to 4, so the output field order matches the
        // descriptor.
        beginStructure.encodeSerializableElement(classDescriptorBuilder, 0, BroadcastMessageSerializer.INSTANCE, profileBroadcastMessage.broadcastMessage);
        // The optional details are written only when defaults are encoded or they are set
        if (beginStructure.shouldEncodeElementDefault(classDescriptorBuilder, 1) || profileBroadcastMessage.broadcastDetails != null) {
            beginStructure.encodeNullableSerializableElement(classDescriptorBuilder, 1, BroadcastDetailsSerializer.INSTANCE, profileBroadcastMessage.broadcastDetails);
        }
        beginStructure.encodeSerializableElement(classDescriptorBuilder, 2, ProfileBroadcastMessage.childSerializers[2], profileBroadcastMessage.recordStatus);
        // The error text is always written, even when null, because only element 1 is optional. A
        // null value goes through the nullable encode call rather than being skipped.
        beginStructure.encodeNullableSerializableElement(classDescriptorBuilder, 3, StringSerializer.INSTANCE, profileBroadcastMessage.errorMessage);
        beginStructure.encodeBooleanElement(classDescriptorBuilder, 4, profileBroadcastMessage.isEdit);
        beginStructure.endStructure(classDescriptorBuilder);
    }

    @Override 
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor classDescriptorBuilder = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(classDescriptorBuilder);
        KSerializer[] kSerializerArr = ProfileBroadcastMessage.childSerializers;
        // Its result is ignored, so elements are always read through the index loop and may arrive
        // in any order.
        beginStructure.decodeSequentially();
        // The details and the error text stay null, and isEdit stays false, when their elements
        // are absent from the input.
        BroadcastMessage broadcastMessage = null;
        BroadcastDetails broadcastDetails = null;
        RecordStatus recordStatus = null;
        String errorMessage = null;
        boolean reading = true;
        // One bit per element that was read
        int i = 0;
        boolean isEdit = false;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(classDescriptorBuilder);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                broadcastMessage = (BroadcastMessage) beginStructure.decodeSerializableElement(classDescriptorBuilder, 0, BroadcastMessageSerializer.INSTANCE, broadcastMessage);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                // Nullable decoding lets an explicit null in the input set the details to null
                // while still setting bit 2.
                broadcastDetails = (BroadcastDetails) beginStructure.decodeNullableSerializableElement(classDescriptorBuilder, 1, BroadcastDetailsSerializer.INSTANCE, broadcastDetails);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                recordStatus = (RecordStatus) beginStructure.decodeSerializableElement(classDescriptorBuilder, 2, kSerializerArr[2], recordStatus);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                // Same nullable path as the details, for the error text at bit 8.
                errorMessage = (String) beginStructure.decodeNullableSerializableElement(classDescriptorBuilder, 3, StringSerializer.INSTANCE, errorMessage);
                i |= 8;
            } else if (decodeElementIndex == 4) {
                isEdit = beginStructure.decodeBooleanElement(classDescriptorBuilder, 4);
                // Example: all five elements present gives i = 1 + 2 + 4 + 8 + 16 = 31; input
                // without the details gives 29.
                i |= 16;
            } else {
                // Any index above 4 that the decoder reports raises UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(classDescriptorBuilder);
        return new ProfileBroadcastMessage(i, broadcastMessage, broadcastDetails, recordStatus, errorMessage, isEdit);
    }

    @Override 
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
