package app.invoice;

import builtins.DoubleSerializer;
import builtins.GeneratedSerializer;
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

/** Serializer for InvoiceDetails.OrderDetails */
public final class OrderDetailsSerializer
     implements GeneratedSerializer {
    public static final OrderDetailsSerializer INSTANCE = new OrderDetailsSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        OrderDetailsSerializer instance = INSTANCE;
        // Ten required elements. Indices 0 to 9 follow this addElement order, and all must be set
        // because OrderDetails checks mask 1023.
        descriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.order.InvoiceDetails.OrderDetails", instance, 10);
        descriptor.addElement("orderId", false);
        descriptor.addElement("displayName", false);
        descriptor.addElement("orderType", false);
        descriptor.addElement("amount", false);
        descriptor.addElement("timestamp", false);
        descriptor.addElement("subtotal", false);
        descriptor.addElement("handlingAndShipping", false);
        descriptor.addElement("totalDiscount", false);
        descriptor.addElement("estimatedTax", false);
        descriptor.addElement("orderItems", false);
    }

    /**
     * Matches descriptor order. Only orderItems (index 9) comes from
     * OrderDetails.childSerializers, where it is the only non-null slot.
     */
    @Override
    public KSerializer[] childSerializers() {

        KSerializer[] childSerializers = OrderDetails.childSerializers;
        KSerializer serializer = childSerializers[9];

        KSerializer[] serializers = new KSerializer[10];

        serializers[0] = StringSerializer.INSTANCE;
        serializers[1] = StringSerializer.INSTANCE;
        serializers[2] = StringSerializer.INSTANCE;
        serializers[3] = DoubleSerializer.INSTANCE;
        serializers[4] = LongStringSerializer.INSTANCE;
        serializers[5] = DoubleSerializer.INSTANCE;
        serializers[6] = DoubleSerializer.INSTANCE;
        serializers[7] = DoubleSerializer.INSTANCE;
        serializers[8] = DoubleSerializer.INSTANCE;
        serializers[9] = serializer;

        return serializers;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return AppUtils.emptyArray;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object object) {
        OrderDetails value = (OrderDetails) object;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor = OrderDetailsSerializer.descriptor;
        ValueWriter output = encoder.beginStructure(descriptor);

        // Store first property
        String orderId = value.orderId;
        output.encodeStringElement(0, orderId, descriptor);

        // Store second property
        String displayName = value.displayName;
        output.encodeStringElement(1, displayName, descriptor);

        // Store third property
        String orderType = value.orderType;
        output.encodeStringElement(2, orderType, descriptor);

        // Store fourth property
        double amount = value.amount;
        // Double elements take (descriptor, index, value), while the string and int calls take the
        // index first.
        output.encodeDoubleElement(descriptor, 3, amount);

        // Store fifth property
        KSerializer timestampSerializer = LongStringSerializer.INSTANCE;
        long timestamp = value.timestamp;
        // timestamp is a long routed through LongStringSerializer and boxed here. deserialize must
        // use the same serializer and unbox it via Number.
        output.encodeSerializableElement(descriptor, 4, timestampSerializer, timestamp);

        // Store sixth property
        double subtotal = value.subtotal;
        output.encodeDoubleElement(descriptor, 5, subtotal);

        // Store seventh property
        double handlingAndShipping = value.handlingAndShipping;
        output.encodeDoubleElement(descriptor, 6, handlingAndShipping);

        // Store eighth property
        double totalDiscount = value.totalDiscount;
        output.encodeDoubleElement(descriptor, 7, totalDiscount);

        // Store ninth property
        double estimatedTax = value.estimatedTax;
        output.encodeDoubleElement(descriptor, 8, estimatedTax);

        // Retrieve serializer for the last property, because it's a list
        KSerializer orderItemsSerializer = OrderDetails.childSerializers[9];

        // Store tenth property
        List orderItems = value.orderItems;
        // Uses the list serializer from OrderDetails.childSerializers[9], the same one deserialize
        // uses.
        output.encodeSerializableElement(descriptor, 9, orderItemsSerializer, orderItems);

        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {

        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = OrderDetailsSerializer.descriptor;
        CompositeValueReader input = decoder.beginStructure(serialDescriptor);

        // Retrieve array of serializers
        KSerializer[] childSerializers = OrderDetails.childSerializers;
        KSerializer orderItemsSerializer = childSerializers[9];

        input.beginRead();
        boolean serial = true;
        int serialKnownBits = 0;
        String orderId = null;
        String displayName = null;
        String orderType = null;
        double amount = 0;
        long timestamp = 0;
        double subtotal = 0;
        double handlingAndShipping = 0;
        double totalDiscount = 0;
        double estimatedTax = 0;
        List orderItems = null;

        // Loops until decodeElementIndex returns -1. Each case sets bit 1 << index in
        // serialKnownBits; for example, estimatedTax at index 8 sets 256, and all ten together
        // give 1023. Any other index throws UnknownFieldException.
        while (serial) {

            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    serial = false;
                    break;
                case 0:
                    orderId = input.decodeStringElement(serialDescriptor, 0);
                    serialKnownBits |= 1;
                    break;
                case 1:
                    displayName = input.decodeStringElement(serialDescriptor, 1);
                    serialKnownBits |= 2;
                    break;
                case 2:
                    orderType = input.decodeStringElement(serialDescriptor, 2);
                    serialKnownBits |= 4;
                    break;
                case 3:
                    amount = input.decodeDoubleElement(serialDescriptor, 3);
                    serialKnownBits |= 8;
                    break;
                case 4:
                    timestamp = ((Number) input.decodeSerializableElement(serialDescriptor, 4, LongStringSerializer.INSTANCE, timestamp)).longValue();
                    serialKnownBits |= 16;
                    break;
                case 5:
                    subtotal = input.decodeDoubleElement(serialDescriptor, 5);
                    serialKnownBits |= 32;
                    break;
                case 6:
                    handlingAndShipping = input.decodeDoubleElement(serialDescriptor, 6);
                    serialKnownBits |= 64;
                    break;
                case 7:
                    totalDiscount = input.decodeDoubleElement(serialDescriptor, 7);
                    serialKnownBits |= 128;
                    break;
                case 8:
                    estimatedTax = input.decodeDoubleElement(serialDescriptor, 8);
                    serialKnownBits |= 256;
                    break;
                case 9:
                    // The current list is passed to the list serializer as the previous value.
                    orderItems = (List) input.decodeSerializableElement(serialDescriptor, 9, orderItemsSerializer, orderItems);
                    serialKnownBits |= 512;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // A missing element leaves its default of 0 or null here. The constructor's mask check
        // turns that into a failure instead of a partial object.
        OrderDetails orderDetails = new OrderDetails(serialKnownBits, orderId, displayName,
                orderType, amount, timestamp, subtotal, handlingAndShipping,
                totalDiscount, estimatedTax, orderItems);
        return orderDetails;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
