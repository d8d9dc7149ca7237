package datamodels.samples;

import builtins.BuiltinSerializers;
import descriptors.Descriptor;
import encoding.StructDecoder;
import encoding.ValueDecoder;
import encoding.ValueEncoder;
import encoding.ValueWriter;
import kotlin.jvm.internal.Intrinsics;
import serialization.KSerializer;
import serialization.UnknownFieldException;
import serializers.BooleanSerializer;
import serializers.GeneratedDescriptor;
import builtins.GeneratedSerializer;
import serializers.IntSerializer;
import serializers.StringSerializer;

/**
 * Reads and writes SampleProduct as a ten-element structure. Element indices must agree across the
 * descriptor order, childSerializers, the read cases and the seen-bit positions in SampleProduct's
 * constructor.
 */
public final class SampleProductSerializer implements GeneratedSerializer {
    public static final SampleProductSerializer INSTANCE;
    public static final GeneratedDescriptor descriptor;

    static {
        INSTANCE = new SampleProductSerializer();
        // The last argument is the element count and must equal the number of addElement calls
        // below.
        final GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.onebigsplash.vapt.datamodels.samples.SampleProduct", SampleProductSerializer.INSTANCE, 10);
        // The flag marks an element optional. The five non-optional elements (0, 1, 3, 6, 7) form
        // the required mask 203 that SampleProduct checks.
        generatedDescriptor.addElement("productId", false);
        generatedDescriptor.addElement("remainingCredits", false);
        generatedDescriptor.addElement("image", true);
        generatedDescriptor.addElement("title", false);
        generatedDescriptor.addElement("type", true);
        generatedDescriptor.addElement("blitzLink", true);
        generatedDescriptor.addElement("personalOffersEnabled", false);
        generatedDescriptor.addElement("hasUnlimitedCredits", false);
        generatedDescriptor.addElement("expiresAt", true);
        generatedDescriptor.addElement("minCreditsToUnlockBlitzLink", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot i holds the serializer for element i. Slots 2, 5 and 8 are nullable because image,
        // blitzLink and expiresAt may be null.
        final KSerializer[] array2 = new KSerializer[10];
        final StringSerializer instance = StringSerializer.INSTANCE;
        array2[0] = instance;
        array2[1] = IntSerializer.INSTANCE;
        array2[2] = BuiltinSerializers.nullable(instance);
        array2[3] = instance;
        array2[4] = SampleKindSerializer.INSTANCE;
        array2[5] = BuiltinSerializers.nullable(instance);
        // Elements 6 and 7 are both booleans and share one serializer instance.
        array2[7] = (array2[6] = BooleanSerializer.INSTANCE);
        array2[8] = BuiltinSerializers.nullable(LongStringSerializer.INSTANCE);
        array2[9] = IntSerializer.INSTANCE;
        return array2;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public final void serialize(final ValueEncoder encoder, final Object o) {
        final SampleProduct obj = (SampleProduct) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(obj, "value");
        final GeneratedDescriptor descriptor = SampleProductSerializer.descriptor;
        final ValueWriter begin = encoder.begin(descriptor);
        begin.writeString(0, obj.productId, descriptor);
        begin.writeInt(1, obj.remainingCredits, descriptor);
        // optional elements are written only when they differ from their default or defaults must be encoded
        if (begin.shouldEncodeDefault(descriptor) || obj.image != null) {
            begin.writeNullable(descriptor, 2, StringSerializer.INSTANCE, obj.image);
        }
        begin.writeString(3, obj.title, descriptor);
        // This default must stay equal to the one SampleProduct assigns when element 4 is absent.
        // Otherwise a skipped value would decode as something else.
        if (begin.shouldEncodeDefault(descriptor) || obj.type != ProductType.product_with_skus) {
            begin.writeValue(descriptor, 4, SampleKindSerializer.INSTANCE, obj.type);
        }
        if (begin.shouldEncodeDefault(descriptor) || obj.blitzLink != null) {
            begin.writeNullable(descriptor, 5, StringSerializer.INSTANCE, obj.blitzLink);
        }
        begin.writeBoolean(descriptor, 6, obj.personalOffersEnabled);
        begin.writeBoolean(descriptor, 7, obj.hasUnlimitedCredits);
        if (begin.shouldEncodeDefault(descriptor) || obj.expiresAt != null) {
            begin.writeNullable(descriptor, 8, LongStringSerializer.INSTANCE, obj.expiresAt);
        }
        // The same rule applies to the default 3 for element 9.
        if (begin.shouldEncodeDefault(descriptor) || obj.minCreditsToUnlockBlitzLink != 3) {
            begin.writeInt(9, obj.minCreditsToUnlockBlitzLink, descriptor);
        }
        begin.end(descriptor);
    }

    @Override
    public final Object deserialize(final ValueDecoder valueDecoder) {
        Intrinsics.checkNotNullParameter(valueDecoder, "decoder");
        final GeneratedDescriptor descriptor = SampleProductSerializer.descriptor;
        final StructDecoder begin = valueDecoder.begin(descriptor);
        begin.prepare();
        boolean b = true;
        int n = 0;
        int n2 = 0;
        String s2 = null;
        String s3 = null;
        ProductType value = null;
        String s4 = null;
        Long n3 = null;
        String s5 = null;
        boolean personalOffersEnabled = false;
        boolean hasUnlimitedCredits = false;
        int minCreditsToUnlockBlitzLink = 0;
        // Elements may arrive in any order. nextIndex returns -1 at the end of the structure, and
        // any index outside 0..9 aborts.
        while (b) {
            final int beginStructure = begin.nextIndex(descriptor);
            switch (beginStructure) {
                default:
                    throw new UnknownFieldException(beginStructure);
                case 9:
                    minCreditsToUnlockBlitzLink = begin.readInt(descriptor, 9);
                    // Bit i of n2 records that element i was read; for example, 512 is 1 << 9. The
                    // constructor uses these bits to fill defaults and to detect missing required
                    // elements.
                    n2 |= 512;
                    continue;
                case 8:
                    n3 = (Long)begin.readNullable(descriptor, 8, LongStringSerializer.INSTANCE, n3);
                    n2 |= 256;
                    continue;
                case 7:
                    hasUnlimitedCredits = begin.readBoolean(descriptor, 7);
                    n2 |= 128;
                    continue;
                case 6:
                    personalOffersEnabled = begin.readBoolean(descriptor, 6);
                    n2 |= 64;
                    continue;
                case 5:
                    s4 = (String)begin.readNullable(descriptor, 5, StringSerializer.INSTANCE, s4);
                    n2 |= 32;
                    continue;
                case 4:
                    value = (ProductType)begin.readValue(descriptor, 4, SampleKindSerializer.INSTANCE, value);
                    n2 |= 16;
                    continue;
                case 3:
                    s5 = begin.readString(descriptor, 3);
                    n2 |= 8;
                    continue;
                case 2:
                    s3 = (String)begin.readNullable(descriptor, 2, StringSerializer.INSTANCE, s3);
                    n2 |= 4;
                    continue;
                case 1:
                    n = begin.readInt(descriptor, 1);
                    n2 |= 2;
                    continue;
                case 0:
                    s2 = begin.readString(descriptor, 0);
                    n2 |= 1;
                    continue;
                case -1:
                    b = false;
                    continue;
            }
        }
        begin.end(descriptor);
        // s5 holds title (element 3) and s4 holds blitzLink (element 5), so the arguments still
        // follow element order.
        return new SampleProduct(n2, s2, n, s3, s5, value, s4, personalOffersEnabled, hasUnlimitedCredits, n3, minCreditsToUnlockBlitzLink);
    }

    @Override
    public final Descriptor getDescriptor() {
        return SampleProductSerializer.descriptor;
    }
}
