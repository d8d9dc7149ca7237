package models;

import dn.KSerializer;
import dn.UnknownFieldException;
import app.classpath.SerialDescriptor;
import fn.CompositeDecoder;
import fn.CompositeEncoder;
import fn.Decoder;
import fn.Encoder;
import gn.GeneratedSerializer;
import gn.PluginGeneratedSerialDescriptor;
import gn.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles SendActivityResponse as a structure with one required string element, "activityId".
 */
public final class SendActivityResponseSerializer implements GeneratedSerializer {

	public static final SendActivityResponseSerializer INSTANCE;

	public static final PluginGeneratedSerialDescriptor descriptor;

	@Override
	public KSerializer[] childSerializers() {
		return new KSerializer[]{StringSerializer.INSTANCE};
	}

	@Override
	public KSerializer[] typeParametersSerializers() {
		return y3.y_2.c;
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public void serialize(
			Encoder encoder,
			Object sendActivityResponse
	) {
		Intrinsics.checkNotNullParameter(
				encoder,
				"encoder"
		);
		Intrinsics.checkNotNullParameter(
				sendActivityResponse,
				"value"
		);
		PluginGeneratedSerialDescriptor descriptor = SendActivityResponseSerializer.descriptor;
		CompositeEncoder output = encoder.beginStructure(descriptor);
		// For this call the index comes first, then the value, then the descriptor.
		output.encodeStringElement(
				0,
				((SendActivityResponse) sendActivityResponse).activityId,
				descriptor
		);
		output.endStructure(descriptor);
	}

	@Override
	public Object deserialize(
			Decoder decoder
	) {
		Intrinsics.checkNotNullParameter(
				decoder,
				"decoder"
		);
		PluginGeneratedSerialDescriptor descriptor = SendActivityResponseSerializer.descriptor;
		CompositeDecoder input = decoder.beginStructure(descriptor);
		input.decodeSequentially();
		String activityId = null;
		boolean hasMore = true;
		int seen = 0;
		while (hasMore) {
			// An index of -1 ends the structure. Any index other than 0 throws
			// UnknownFieldException.
			int index = input.decodeElementIndex(descriptor);
			if (index == -1) {
				hasMore = false;
			} else {
				if (index != 0) {
					throw new UnknownFieldException(index);
				}
				activityId = input.decodeStringElement(
						descriptor,
						0
				);
				// Bit 1 marks activityId as read. Without it, for example on an empty object, the
				// constructor throws.
				seen |= 1;
			}
		}
		input.endStructure(descriptor);
		return new SendActivityResponse(
				seen,
				activityId
		);
	}

	static {
		INSTANCE = new SendActivityResponseSerializer();
		// A single element means index 0 is the only valid one.
		descriptor = new PluginGeneratedSerialDescriptor(
				"com.onebigsplash.vapt.responsemodels.SendActivityResponse",
				INSTANCE,
				1
		);
		descriptor.addElement(
				"activityId",
				false
		);
	}
}
