/*
 * Turns MuteNotificationResponse into a structure with a single string element, id, and back
 * again. serialize writes that one string. deserialize loops over the indexes the decoder reports,
 * keeps the last id it sees, marks it in a one-bit mask, and passes both to the class's bit-mask
 * constructor. The descriptor and instance are built once in the static block.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MuteNotificationResponseSerializer implements GeneratedSerializer {
	public static final MuteNotificationResponseSerializer INSTANCE;
	public static final PluginGeneratedSerialDescriptor descriptor;

	static {
		MuteNotificationResponseSerializer obj = new MuteNotificationResponseSerializer();
		INSTANCE = obj;
		PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.MuteNotificationResponse", obj, 1);
		// id is declared not optional, and index 0 is the only index the loops below handle.
		desc.addElement("id", false);
		descriptor = desc;
	}

	@Override
	public final KSerializer[] childSerializers() {
		return new KSerializer[] { StringSerializer.INSTANCE };
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return y3.y_2.c;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		MuteNotificationResponse self = (MuteNotificationResponse) value;
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(self, "value");
		PluginGeneratedSerialDescriptor desc = descriptor;
		CompositeEncoder output = encoder.beginStructure(desc);
		output.encodeStringElement(desc, 0, self.id);
		output.endStructure(desc);
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		Intrinsics.checkNotNullParameter(decoder, "decoder");
		PluginGeneratedSerialDescriptor desc = descriptor;
		CompositeDecoder input = decoder.beginStructure(desc);
		input.decodeSequentially();
		boolean decoding = true;
		int index;
		int accumulator = 0;
		String id = null;
		while (decoding) {
			index = input.decodeElementIndex(desc);
			if (index != -1) {
				// Any index other than 0 or the end marker -1 throws UnknownFieldException; a
				// repeated id overwrites the earlier one.
				if (index != 0) {
					throw new UnknownFieldException(index);
				}
				id = input.decodeStringElement(desc, 0);
				accumulator |= 1;
			} else {
				decoding = false;
			}
		}
		input.endStructure(desc);
		// accumulator is 1 once id has been read and 0 otherwise; in the second case id stays
		// null.
		return new MuteNotificationResponse(accumulator, id);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}
}
