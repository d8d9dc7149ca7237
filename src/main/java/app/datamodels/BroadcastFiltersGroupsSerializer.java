/*
 * Encodes and decodes BroadcastFiltersGroups as a structure with one required element,
 * filterGroups. That element's serializer comes from slot 0 of
 * BroadcastFiltersGroups.filterGroupsSerializers. The static block builds the single instance and
 * the descriptor that both directions and getDescriptor share. deserialize collects a presence
 * mask and passes it to the class's bit-mask constructor, which decides whether the element was
 * missing.
 */
package app.datamodels;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BroadcastFiltersGroupsSerializer implements GeneratedSerializer {
	public static final BroadcastFiltersGroupsSerializer INSTANCE;
	public static final PluginGeneratedSerialDescriptor descriptor;

	static {
		BroadcastFiltersGroupsSerializer obj = new BroadcastFiltersGroupsSerializer();
		INSTANCE = obj;
		// The descriptor declares one element, and its index 0 is the only index serialize writes
		// and deserialize accepts.
		PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.BroadcastFiltersGroups", obj, 1);
		desc.addElement("filterGroups", false);
		descriptor = desc;
	}

	@Override
	public final KSerializer[] childSerializers() {
		return new KSerializer[] { BroadcastFiltersGroups.filterGroupsSerializers[0] };
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return y3.y_2.c;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		BroadcastFiltersGroups self = (BroadcastFiltersGroups) value;
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(self, "value");
		PluginGeneratedSerialDescriptor desc = descriptor;
		CompositeEncoder output = encoder.beginStructure(desc);
		output.encodeSerializableElement(desc, 0, BroadcastFiltersGroups.filterGroupsSerializers[0], self.filterGroups);
		output.endStructure(desc);
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		Intrinsics.checkNotNullParameter(decoder, "decoder");
		PluginGeneratedSerialDescriptor desc = descriptor;
		CompositeDecoder input = decoder.beginStructure(desc);
		KSerializer[] kSerializerArr = BroadcastFiltersGroups.filterGroupsSerializers;
		// The return value is discarded, so the element-index loop below runs in every case.
		input.decodeSequentially();
		boolean decoding = true;
		int index;
		int accumulator = 0;
		Object list = null;
		while (decoding) {
			index = input.decodeElementIndex(desc);
			// -1 is the decoder's end-of-structure marker (CompositeDecoder.DECODE_DONE); any
			// index other than 0 is rejected.
			if (index != -1) {
				if (index != 0) {
					throw new UnknownFieldException(index);
				}
				// The list read so far is passed as the previous value, so a repeated filterGroups
				// element reaches the element serializer with the earlier value. Bit 1 then
				// records the element as seen.
				list = input.decodeSerializableElement(desc, 0, kSerializerArr[0], list);
				accumulator |= 1;
			} else {
				decoding = false;
			}
		}
		input.endStructure(desc);
		// The mask, not whether list is null, tells the constructor if filterGroups was read.
		return new BroadcastFiltersGroups(accumulator, (List)list);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}
}
