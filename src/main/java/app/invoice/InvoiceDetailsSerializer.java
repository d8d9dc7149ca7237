package app.invoice;

import builtins.GeneratedSerializer;
import builtins.IntSerializer;
import builtins.PluginGeneratedSerialDescriptor;
import builtins.StringSerializer;

import descriptors.SerialDescriptor;

import encoding.CompositeValueReader;
import encoding.ValueDecoder;
import encoding.ValueEncoder;
import encoding.ValueWriter;

import app.helpers.AppUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import serialization.KSerializer;
import serialization.UnknownFieldException;

import datamodels.samples.LongStringSerializer;

/**
 * Serializer for InvoiceDetails. Element indices 0 to 4 follow the addElement order in the static
 * block, and serialize, deserialize and childSerializers must all use that same numbering.
 */
public final class InvoiceDetailsSerializer
        implements GeneratedSerializer {
    public static final InvoiceDetailsSerializer INSTANCE = new InvoiceDetailsSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        InvoiceDetailsSerializer instance = INSTANCE;
        // Five elements, all required (false). The InvoiceDetails constructor demands all five
        // seen bits, mask 31.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.order.InvoiceDetails", instance, 5);
        pluginGeneratedSerialDescriptor.addElement("displayName", false);
        pluginGeneratedSerialDescriptor.addElement("orders", false);
        pluginGeneratedSerialDescriptor.addElement("recurringCharges", false);
        pluginGeneratedSerialDescriptor.addElement("paidOn", false);
        pluginGeneratedSerialDescriptor.addElement("currency", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Only the orders slot comes from InvoiceDetails.childSerializers; the other slots there are
     * null, so built-in serializers are listed directly.
     */
    @Override
    public KSerializer[] childSerializers() {

        // Retrieve serializer of second property
        KSerializer[] childSerializers = InvoiceDetails.childSerializers;
        KSerializer secondPropertySerializer = childSerializers[1];

        KSerializer[] returnArray = new KSerializer[5];

        returnArray[0] = StringSerializer.INSTANCE;
        returnArray[1] = secondPropertySerializer;
        returnArray[2] = IntSerializer.INSTANCE;
        returnArray[3] = LongStringSerializer.INSTANCE;
        returnArray[4] = StringSerializer.INSTANCE;

        return returnArray;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object object) {
        InvoiceDetails value = (InvoiceDetails) object;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = InvoiceDetailsSerializer.descriptor;
        // Create output object
        ValueWriter compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);

        // Encode first property
        String property1Value = value.displayName;
        compositeEncoder.encodeStringElement(0, property1Value, pluginGeneratedSerialDescriptor);

        // Encode second property
        List orders = value.orders;
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1,
                InvoiceDetails.childSerializers[1], orders);

        // Encode third property
        int thirdPropertyValue = value.recurringCharges;
        compositeEncoder.encodeIntElement(2, thirdPropertyValue, pluginGeneratedSerialDescriptor);

        // Encode fourth property with custom serializer
        long paidOn = value.paidOn;
        // paidOn is a long but goes through LongStringSerializer, so it is boxed here and must be
        // decoded with the same serializer.
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 3,
                LongStringSerializer.INSTANCE, paidOn);

        // Encode fifth property
        String currency = value.currency;
        compositeEncoder.encodeStringElement(4, currency, pluginGeneratedSerialDescriptor);

        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);

    }

    @Override
    public Object deserialize(ValueDecoder decoder) {

        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = InvoiceDetailsSerializer.descriptor;
        CompositeValueReader decode = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] childSerializers = InvoiceDetails.childSerializers;
        // The list serializer for orders is fetched once, before the loop.
        KSerializer ordersSerializer = childSerializers[1];

        decode.beginRead();
        boolean flag = true;
        String displayName = null;
        List orders = null;
        String currency = null;
        long paidOn = 0L;
        int seen = 0;
        int recurringCharges = 0;
        // Each decoded element sets its bit in seen: displayName 1, orders 2, recurringCharges 4,
        // paidOn 8, currency 16. Index -1 ends the loop and an unknown index throws. A missing
        // element leaves its bit clear, and the constructor rejects it.
        while (flag) {
            int index = decode.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // The current orders value is passed to the list serializer as the
                        // previous value.
                        orders = (List) decode.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, ordersSerializer, orders);
                        seen |= 2;
                    } else if (index == 2) {
                        recurringCharges = decode.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
                        seen |= 4;
                    } else if (index == 3) {
                        // The result comes back as a Number and is unboxed. paidOn stays 0L until
                        // decoded.
                        paidOn = ((Number) decode.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, LongStringSerializer.INSTANCE, paidOn)).longValue();
                        seen |= 8;
                    } else if (index == 4) {
                        currency = decode.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                        seen |= 16;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    displayName = decode.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    seen |= 1;
                }
            } else {
                flag = false;
            }
        }
        decode.endStructure(pluginGeneratedSerialDescriptor);
        return new InvoiceDetails(seen, displayName, orders, recurringCharges, paidOn, currency);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * InvoiceDetails has no type parameters, so the empty array is returned.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
        return AppUtils.emptyArray;
    }
}
