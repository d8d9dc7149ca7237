/*
 * Converts InvoiceItem to and from a kotlinx.serialization format as a structure of nine indexed
 * elements described by one static descriptor. serialize writes the elements in index order
 * between beginStructure and endStructure. deserialize reads elements in whatever order the
 * decoder reports them, records each index in a bitmask and hands the mask to the InvoiceItem
 * constructor, which rejects incomplete input. Element 5 uses the list serializer stored in
 * InvoiceItem.childSerializers and element 8 uses LongStringSerializer in both directions, so the
 * two paths stay symmetric.
 */
package app.invoice;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import datamodels.samples.LongStringSerializer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.helpers.y_2;

public final class InvoiceItemSerializer implements GeneratedSerializer {

    public static final InvoiceItemSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow element index order 0 to 8; slot 5 is taken from InvoiceItem so the
        // images list is described by the same serializer the encode and decode paths use.
        KSerializer[] kSerializerArr = InvoiceItem.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, DoubleSerializer.INSTANCE, stringSerializer, stringSerializer, kSerializerArr[5], stringSerializer, stringSerializer, LongStringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y_2.c;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        InvoiceItem item = (InvoiceItem) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(item, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        // Elements are written with indexes that match the addElement order in the static block.
        CompositeEncoder output = encoder.beginStructure(desc);

        output.encodeStringElement(desc, 0, item.invoiceId);
        output.encodeStringElement(desc, 1, item.displayName);
        output.encodeDoubleElement(desc, 2, item.allPrice);
        output.encodeStringElement(desc, 3, item.shipStatus);
        output.encodeStringElement(desc, 4, item.payStatus);
        output.encodeSerializableElement(desc, 5, InvoiceItem.childSerializers[5], item.images);
        output.encodeStringElement(desc, 6, item.invoiceType);
        output.encodeStringElement(desc, 7, item.currency);
        // The long timestamp goes through LongStringSerializer rather than encodeLongElement, and
        // deserialize reads it back with the same serializer.
        output.encodeSerializableElement(desc, 8, LongStringSerializer.INSTANCE, item.timestamp);

        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        KSerializer[] kSerializerArr = InvoiceItem.childSerializers;
        input.decodeSequentially();

        String id = null, displayName = null;
        double price = 0.0d;
        String shipStatus = null, payStatus = null;
        List images = null;
        String invoiceType = null, currency = null;
        long timestamp = 0;
        // Bit i of flags records that element i was read; a repeated element overwrites its
        // variable and leaves the bit set, so duplicates are accepted and the last value wins.
        int flags = 0;
        boolean cont = true;

        while (cont) {
            // -1 signals the end of the structure; indexes 0 to 8 match the descriptor, and any
            // other index throws UnknownFieldException.
            int i = input.decodeElementIndex(desc);
            switch (i) {
                case -1:
                    cont = false;
                    break;
                case 0:
                    id = input.decodeStringElement(desc, 0);
                    flags |= 1;
                    break;
                case 1:
                    displayName = input.decodeStringElement(desc, 1);
                    flags |= 2;
                    break;
                case 2:
                    price = input.decodeDoubleElement(desc, 2);
                    flags |= 4;
                    break;
                case 3:
                    shipStatus = input.decodeStringElement(desc, 3);
                    flags |= 8;
                    break;
                case 4:
                    payStatus = input.decodeStringElement(desc, 4);
                    flags |= 16;
                    break;
                case 5:
                    // The previous list value is passed in as the old value, which the decoder may
                    // use when the element appears more than once.
                    images = (List) input.decodeSerializableElement(desc, 5, kSerializerArr[5], images);
                    flags |= 32;
                    break;
                case 6:
                    invoiceType = input.decodeStringElement(desc, 6);
                    flags |= 64;
                    break;
                case 7:
                    currency = input.decodeStringElement(desc, 7);
                    flags |= 128;
                    break;
                case 8:
                    timestamp = ((Number) input.decodeSerializableElement(desc, 8, LongStringSerializer.INSTANCE, timestamp)).longValue();
                    flags |= 256;
                    break;
                default:
                    throw new UnknownFieldException(i);
            }
        }

        input.endStructure(desc);
        // Missing elements leave their variables at null or 0, but the constructor's mask check
        // throws before those defaults become fields; for example a payload lacking only timestamp
        // gives flags 255.
        return new InvoiceItem(flags, id, displayName, price, shipStatus, payStatus, images, invoiceType, currency, timestamp);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        InvoiceItemSerializer instance2 = new InvoiceItemSerializer();
        instance = instance2;
        // The serial name given here, not this class's name, identifies the type to formats, and 9
        // is the element count.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.order.InvoiceItem", instance2, 9);
        // Each element is added with false for optional, so all nine are required, which agrees
        // with the 511 mask in InvoiceItem.
        builder.addElement("invoiceId", false);
        builder.addElement("displayName", false);
        builder.addElement("allPrice", false);
        builder.addElement("shipStatus", false);
        builder.addElement("payStatus", false);
        builder.addElement("images", false);
        builder.addElement("invoiceType", false);
        builder.addElement("currency", false);
        builder.addElement("timestamp", false);
        descriptor = builder;
    }
}
