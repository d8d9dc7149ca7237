package app.invoice;

import builtins.DoubleSerializer;
import builtins.GeneratedSerializer;
import builtins.IntSerializer;
import builtins.PluginGeneratedSerialDescriptor;
import builtins.StringSerializer;

import common.Helpers;

import descriptors.SerialDescriptor;

import encoding.CompositeValueReader;
import encoding.ValueDecoder;
import encoding.ValueEncoder;
import encoding.ValueWriter;

import app.helpers.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import serialization.KSerializer;
import serialization.UnknownFieldException;

/**
 * Serializer for OrderItem. Element 0, image, is the only optional one; the rest are required and
 * checked by the OrderItem constructor with mask 62.
 */
public final class OrderItemSerializer
        implements GeneratedSerializer {
    public static final OrderItemSerializer INSTANCE = new OrderItemSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        OrderItemSerializer instance = INSTANCE;
        descriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.order.InvoiceDetails.OrderDetails.OrderItem", instance, 6);
        // image is registered as optional (true), so it may be absent on input and skipped on
        // output.
        descriptor.addElement("image", true);
        descriptor.addElement("sku", false);
        descriptor.addElement("description", false);
        descriptor.addElement("quantity", false);
        descriptor.addElement("unitPrice", false);
        descriptor.addElement("priceDiscount", false);
    }

    /**
     * image gets a nullable string serializer. sku and description share the plain string one, and
     * both price fields share the double one.
     */
    @Override
    public KSerializer[] childSerializers() {

        // Build array of serializers
        KSerializer[] allObjectSerializers = new KSerializer[6];

        KSerializer someSerializer1 = StringSerializer.INSTANCE;

        // Make image as nullable
        KSerializer imageSerializer = Helpers.nullable(someSerializer1);
        allObjectSerializers[0] = imageSerializer;

        KSerializer skuSerializer = someSerializer1;
        allObjectSerializers[1] = skuSerializer;

        KSerializer descriptionSerializer = someSerializer1;
        allObjectSerializers[2] = descriptionSerializer;

        KSerializer quantitySerializer = IntSerializer.INSTANCE;
        allObjectSerializers[3] = quantitySerializer;

        KSerializer priceSerializer = DoubleSerializer.INSTANCE;
        allObjectSerializers[4] = priceSerializer;
        allObjectSerializers[5] = priceSerializer;

        return allObjectSerializers;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return AppUtils.emptyArray;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object object) {
        OrderItem value = (OrderItem) object;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        // Create structure
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = OrderItemSerializer.descriptor;
        ValueWriter output = encoder.beginStructure(pluginGeneratedSerialDescriptor);

        // Encode image
        boolean flag1 = true;
        // image is written when the encoder asks for defaults, or when image is non-null.
        // Otherwise a null image is omitted.
        if (!output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor)) {
            String image = value.image;
            flag1 = (image != null);
        }
        if (flag1) {
            String image = value.image;
            StringSerializer imageSerializer = StringSerializer.INSTANCE;
            // Encoded as nullable, so a null image is still written when defaults are requested.
            output.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, imageSerializer, image);
        }

        // Encode sku
        String sku = value.sku;
        output.encodeStringElement(1, sku, pluginGeneratedSerialDescriptor);

        // Encode description
        String description = value.description;
        output.encodeStringElement(2, description, pluginGeneratedSerialDescriptor);

        // Encode quantity
        int quantity = value.quantity;
        output.encodeIntElement(3, quantity, pluginGeneratedSerialDescriptor);

        // Encode unit price
        double unitPrice = value.unitPrice;
        // Double elements take the descriptor first, then the index, unlike the string and int
        // calls above.
        output.encodeDoubleElement(pluginGeneratedSerialDescriptor, 4, unitPrice);

        // Encode price discount
        double priceDiscount = value.priceDiscount;
        output.encodeDoubleElement(pluginGeneratedSerialDescriptor, 5, priceDiscount);

        output.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        // Start Parsing
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = OrderItemSerializer.descriptor;
        CompositeValueReader input = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        input.beginRead();

        boolean flag = true;
        String image = null;
        String sku = null;
        String description = null;
        int quantity = 0;
        double unitPrice = 0;
        double priceDiscount = 0;

        int seen = 0;

        // Bits are image 1, sku 2, description 4, quantity 8, unitPrice 16 and priceDiscount 32.
        // Index -1 ends the loop, and unknown indices throw.
        while (flag) {
            int index = input.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch(index) {
                case -1: {
                    flag = false;
                    break;
                }
                case 0: {
                    StringSerializer certainSerializer1 = StringSerializer.INSTANCE;
                    // Nullable decode, so an explicit null image is accepted and still sets bit 1.
                    image = (String) input.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, certainSerializer1, image);
                    seen |= 1;
                    break; }
                case 1: {
                    sku = input.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    seen |= 2;
                    break; }
                case 2: {
                    description = input.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                    seen |= 4;
                    break; }
                case 3: {
                    quantity = input.decodeIntElement(pluginGeneratedSerialDescriptor, 3);
                    seen |= 8;
                    break; }
                case 4: {
                    unitPrice = input.decodeDoubleElement(pluginGeneratedSerialDescriptor, 4);
                    seen |= 16;
                    break; }
                case 5: {
                    priceDiscount = input.decodeDoubleElement(pluginGeneratedSerialDescriptor, 5);
                    seen |= 32;
                    break; }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }

        input.endStructure(pluginGeneratedSerialDescriptor);

        // If image never arrived, bit 1 stays clear and the constructor sets image to null.
        return new OrderItem(
                seen, image, sku, description,
                quantity, unitPrice,
                priceDiscount
        );
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
