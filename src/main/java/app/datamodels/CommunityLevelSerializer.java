/*
 * Converts CommunityLevel to and from a three-element structure: value and displayValue as
 * strings, and displayOrder as an int. serialize writes all three in index order. deserialize
 * reads elements in whatever order the decoder reports them, records each in a presence mask, and
 * hands the mask and values to CommunityLevel's bit-mask constructor. The static block creates the
 * single instance and the descriptor shared by every method.
 */
package app.datamodels;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import dn.served.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CommunityLevelSerializer implements GeneratedSerializer {
	public static final CommunityLevelSerializer INSTANCE;
	public static final PluginGeneratedSerialDescriptor descriptor;

	static {
		CommunityLevelSerializer obj = new CommunityLevelSerializer();
		INSTANCE = obj;
		PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.CommunityLevel", obj, 3);
		desc.addElement("value", false);
		desc.addElement("displayValue", false);
		// All three elements are added as not optional, so a decoder is expected to supply each
		// one.
		desc.addElement("displayOrder", false);
		descriptor = desc;
	}

	@Override
	public final KSerializer[] childSerializers() {
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		// The order matches the descriptor's element indices 0, 1 and 2.
		return new KSerializer[] { stringSerializer, stringSerializer, IntSerializer.INSTANCE };
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return y3.y_2.c;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		CommunityLevel self = (CommunityLevel) value;
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(self, "value");
		PluginGeneratedSerialDescriptor desc = descriptor;
		CompositeEncoder output = encoder.beginStructure(desc);
		output.encodeStringElement(desc, 0, self.value);
		output.encodeStringElement(desc, 1, self.displayValue);
		output.encodeIntElement(desc, 2, self.displayOrder);
		output.endStructure(desc);
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		String displayValue = null;
		Intrinsics.checkNotNullParameter(decoder, "decoder");
		PluginGeneratedSerialDescriptor desc = descriptor;
		CompositeDecoder input = decoder.beginStructure(desc);
		input.decodeSequentially();
		boolean decoding = true;
		int index;
		String value = null;
		// displayOrder starts at 0, which is the value passed on if its element never arrives; bit
		// 4 of the mask tells the two cases apart.
		int displayOrder = 0;
		int accumulator = 0;
		while (decoding) {
			// Each index sets its own bit: 1 for value, 2 for displayValue and 4 for displayOrder,
			// so a full read ends with accumulator 7. -1 ends the loop, and any other index
			// throws.
			index = input.decodeElementIndex(desc);
			if (index != -1) {
				if (index == 0) {
					value = input.decodeStringElement(desc, 0);
					accumulator |= 1;
				} else if (index == 1) {
					displayValue = input.decodeStringElement(desc, 1);
					accumulator |= 2;
				} else {
					if (index != 2) {
						throw new UnknownFieldException(index);
					}
					displayOrder = input.decodeIntElement(desc, 2);
					accumulator |= 4;
				}
			} else {
				decoding = false;
			}
		}
		input.endStructure(desc);
		// Arguments go in the constructor's order, with displayOrder before the two strings,
		// unlike the element indices.
		return new CommunityLevel(accumulator, displayOrder, value, displayValue);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}
}
