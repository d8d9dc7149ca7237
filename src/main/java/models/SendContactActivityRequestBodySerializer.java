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
 * contactId and body are required. source is optional and defaults to "Manual entry".
 */
public final class SendContactActivityRequestBodySerializer implements GeneratedSerializer {

	public static final SendContactActivityRequestBodySerializer INSTANCE;

	public static final PluginGeneratedSerialDescriptor descriptor;

	@Override
	public KSerializer[] childSerializers() {
		return new KSerializer[]{
				StringSerializer.INSTANCE,
				BodySerializer.INSTANCE,
				StringSerializer.INSTANCE
		};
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
			Object sendContactActivityRequestBody
	) {
		Intrinsics.checkNotNullParameter(
				encoder,
				"encoder"
		);
		Intrinsics.checkNotNullParameter(
				sendContactActivityRequestBody,
				"value"
		);
		PluginGeneratedSerialDescriptor descriptor = SendContactActivityRequestBodySerializer.descriptor;
		CompositeEncoder output = encoder.beginStructure(descriptor);
		// contactId and body are always written, and only source may be skipped.
		output.encodeStringElement(
				0,
				((SendContactActivityRequestBody) sendContactActivityRequestBody).contactId,
				descriptor
		);
		output.encodeSerializableElement(
				descriptor,
				1,
				BodySerializer.INSTANCE,
				((SendContactActivityRequestBody) sendContactActivityRequestBody).body
		);
		// the source is left out while it still holds its default value
		if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(
				((SendContactActivityRequestBody) sendContactActivityRequestBody).source,
				"Manual entry"
		)) {
			output.encodeStringElement(
					2,
					((SendContactActivityRequestBody) sendContactActivityRequestBody).source,
					descriptor
			);
		}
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
		PluginGeneratedSerialDescriptor descriptor = SendContactActivityRequestBodySerializer.descriptor;
		CompositeDecoder input = decoder.beginStructure(descriptor);
		input.decodeSequentially();
		Body activityBody = null;
		String contactId = null;
		String source = null;
		boolean hasMore = true;
		int seen = 0;
		while (hasMore) {
			int index = input.decodeElementIndex(descriptor);
			if (index == -1) {
				hasMore = false;
			} else if (index != 0) {
				// Index 0 (contactId) sets bit 1, index 1 (body) sets bit 2 and index 2 (source)
				// sets bit 4.
				if (index == 1) {
					activityBody = (Body) input.decodeSerializableElement(
							descriptor,
							1,
							BodySerializer.INSTANCE,
							activityBody
					);
					seen |= 2;
				} else {
					if (index != 2) {
						throw new UnknownFieldException(index);
					}
					// If source never arrives it stays null here. Bit 4 then stays clear and the
					// constructor puts in "Manual entry".
					source = input.decodeStringElement(
							descriptor,
							2
					);
					seen |= 4;
				}
			} else {
				contactId = input.decodeStringElement(
						descriptor,
						0
				);
				seen |= 1;
			}
		}
		input.endStructure(descriptor);
		// seen = 3 (no source) is accepted. seen = 5 (no body) is rejected.
		return new SendContactActivityRequestBody(
				seen,
				contactId,
				activityBody,
				source
		);
	}

	static {
		INSTANCE = new SendContactActivityRequestBodySerializer();
		descriptor = new PluginGeneratedSerialDescriptor(
				"com.onebigsplash.vapt.responsemodels.SendContactActivityRequestBody",
				INSTANCE,
				3
		);
		descriptor.addElement(
				"contactId",
				false
		);
		descriptor.addElement(
				"body",
				false
		);
		// true marks source as optional. This is why bit 4 may be missing from the mask.
		descriptor.addElement(
				"source",
				true
		);
	}
}
