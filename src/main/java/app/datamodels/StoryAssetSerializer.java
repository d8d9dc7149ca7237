/*
 * Converts StoryAsset to and from a structure of three elements: pageNumber as an int, then
 * assetType and asset as strings. serialize writes them in index order. deserialize accepts them
 * in any order the decoder gives, tracks which arrived in a three-bit mask, and passes the mask
 * and values to StoryAsset's bit-mask constructor. The static block creates the shared instance
 * and descriptor.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class StoryAssetSerializer implements GeneratedSerializer {
	public static final StoryAssetSerializer INSTANCE;
	public static final PluginGeneratedSerialDescriptor descriptor;

	static {
		StoryAssetSerializer obj = new StoryAssetSerializer();
		INSTANCE = obj;
		PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.StoryAsset", obj, 3);
		desc.addElement("pageNumber", false);
		desc.addElement("assetType", false);
		desc.addElement("asset", false);
		descriptor = desc;
	}

	@Override
	public final KSerializer[] childSerializers() {
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		// The order follows the descriptor: an int serializer at index 0 and string serializers at
		// 1 and 2.
		return new KSerializer[] { IntSerializer.INSTANCE, stringSerializer, stringSerializer };
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return y3.y_2.c;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		StoryAsset self = (StoryAsset) value;
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(self, "value");
		PluginGeneratedSerialDescriptor desc = descriptor;
		CompositeEncoder output = encoder.beginStructure(desc);
		output.encodeIntElement(desc, 0, self.pageNumber);
		output.encodeStringElement(desc, 1, self.assetType);
		output.encodeStringElement(desc, 2, self.asset);
		output.endStructure(desc);
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		String asset = null;
		Intrinsics.checkNotNullParameter(decoder, "decoder");
		PluginGeneratedSerialDescriptor desc = descriptor;
		CompositeDecoder input = decoder.beginStructure(desc);
		input.decodeSequentially();
		boolean decoding = true;
		int index;
		// pageNumber defaults to 0 and the strings to null; only the mask shows whether a 0 or a
		// null was actually read.
		int pageNumber = 0;
		int accumulator = 0;
		String assetType = null;
		while (decoding) {
			index = input.decodeElementIndex(desc);
			// Bits 1, 2 and 4 track pageNumber, assetType and asset, so a complete read gives
			// accumulator 7 and a missing asset gives 3. -1 ends the loop, and unknown indexes
			// throw.
			if (index != -1) {
				if (index == 0) {
					pageNumber = input.decodeIntElement(desc, 0);
					accumulator |= 1;
				} else if (index == 1) {
					assetType = input.decodeStringElement(desc, 1);
					accumulator |= 2;
				} else {
					if (index != 2) {
						throw new UnknownFieldException(index);
					}
					asset = input.decodeStringElement(desc, 2);
					accumulator |= 4;
				}
			} else {
				decoding = false;
			}
		}
		input.endStructure(desc);
		// Constructor arguments run mask, pageNumber, assetType, asset, matching element indices 0
		// to 2.
		return new StoryAsset(accumulator, pageNumber, assetType, asset);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}
}
