/*
 * Writes and reads GetSearchUsersResponse as a structure of two required elements. paging goes
 * through PagingSerializer, and records through the list serializer in slot 1 of
 * GetSearchUsersResponse.childSerializers. Decoding gathers both values and a presence mask, then
 * leaves it to the class's bit-mask constructor to reject missing elements. The descriptor and the
 * single instance are created once in the static block and shared by all methods.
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

public final class GetSearchUsersResponseSerializer implements GeneratedSerializer {
	public static final GetSearchUsersResponseSerializer INSTANCE;
	public static final PluginGeneratedSerialDescriptor descriptor;

	static {
		GetSearchUsersResponseSerializer obj = new GetSearchUsersResponseSerializer();
		INSTANCE = obj;
		PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.GetSearchUsersResponse", obj, 2);
		desc.addElement("paging", false);
		desc.addElement("records", false);
		descriptor = desc;
	}

	@Override
	public final KSerializer[] childSerializers() {
		KSerializer[] childSerializers = GetSearchUsersResponse.childSerializers;
		// Slot 0 of the class's array is null, so PagingSerializer takes its place here.
		return new KSerializer[] { PagingSerializer.instance, childSerializers[1] };
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return y3.y_2.c;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		GetSearchUsersResponse self = (GetSearchUsersResponse) value;
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(self, "value");
		PluginGeneratedSerialDescriptor desc = descriptor;
		CompositeEncoder output = encoder.beginStructure(desc);
		GetSearchUsersResponse.Companion.getClass();
		output.encodeSerializableElement(desc, 0, PagingSerializer.instance, self.paging);
		output.encodeSerializableElement(desc, 1, GetSearchUsersResponse.childSerializers[1], self.records);
		output.endStructure(desc);
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		Intrinsics.checkNotNullParameter(decoder, "decoder");
		PluginGeneratedSerialDescriptor desc = descriptor;
		CompositeDecoder input = decoder.beginStructure(desc);
		KSerializer[] childSerializers = GetSearchUsersResponse.childSerializers;
		// The result is ignored, so decoding always goes through the index loop.
		input.decodeSequentially();
		boolean decoding = true;
		int index;
		int accumulator = 0;
		Paging paging = null;
		List records = null;
		while (decoding) {
			index = input.decodeElementIndex(desc);
			// Index 0 sets bit 1 and index 1 sets bit 2, so reading both yields accumulator 3, the
			// value the constructor requires. -1 stops the loop, and any other index throws
			// UnknownFieldException.
			if (index != -1) {
				if (index == 0) {
					// The current paging is passed as the previous value, so a repeated paging
					// element is decoded with the earlier one available to PagingSerializer.
					paging = (Paging) input.decodeSerializableElement(desc, 0, PagingSerializer.instance, paging);
					accumulator |= 1;
				} else {
					if (index != 1) {
						throw new UnknownFieldException(index);
					}
					records = (List) input.decodeSerializableElement(desc, 1, childSerializers[1], records);
					accumulator |= 2;
				}
			} else {
				decoding = false;
			}
		}
		input.endStructure(desc);
		// A missing records element leaves accumulator at 1 here; since 1 & 3 is not 3, the
		// constructor throws.
		return new GetSearchUsersResponse(accumulator, paging, records);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}
}
