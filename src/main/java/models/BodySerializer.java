package models;

import dn.KSerializer;
import dn.UnknownFieldException;
import app.classpath.SerialDescriptor;
import fn.CompositeDecoder;
import fn.CompositeEncoder;
import fn.Decoder;
import fn.Encoder;
import gn.GeneratedSerializer;
import gn.IntSerializer;
import gn.PluginGeneratedSerialDescriptor;
import gn.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

/**
 * bodyType is an optional int that defaults to 1. text is required.
 */
public final class BodySerializer implements GeneratedSerializer {

	public static final BodySerializer INSTANCE;

	public static final PluginGeneratedSerialDescriptor descriptor;

	@Override
	public KSerializer[] childSerializers() {
		return new KSerializer[]{
				IntSerializer.INSTANCE,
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
			Object body
	) {
		Intrinsics.checkNotNullParameter(
				encoder,
				"encoder"
		);
		Intrinsics.checkNotNullParameter(
				body,
				"value"
		);
		PluginGeneratedSerialDescriptor descriptor = BodySerializer.descriptor;
		CompositeEncoder output = encoder.beginStructure(descriptor);
		// the body type is left out while it still holds its default value
		if (output.shouldEncodeElementDefault(descriptor) || ((Body) body).bodyType != 1) {
			output.encodeIntElement(
					0,
					((Body) body).bodyType,
					descriptor
			);
		}
		// text is always written, and only bodyType may be skipped.
		output.encodeStringElement(
				1,
				((Body) body).text,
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
		PluginGeneratedSerialDescriptor descriptor = BodySerializer.descriptor;
		CompositeDecoder input = decoder.beginStructure(descriptor);
		input.decodeSequentially();
		String text = null;
		// 0 is only a placeholder. If bodyType never arrives, bit 1 stays clear and Body stores 1
		// instead.
		int bodyType = 0;
		int seen = 0;
		boolean hasMore = true;
		while (hasMore) {
			// Index 0 (bodyType) sets bit 1 and index 1 (text) sets bit 2. Only bit 2 is required.
			int index = input.decodeElementIndex(descriptor);
			if (index == -1) {
				hasMore = false;
			} else if (index != 0) {
				if (index != 1) {
					throw new UnknownFieldException(index);
				}
				text = input.decodeStringElement(
						descriptor,
						1
				);
				seen |= 2;
			} else {
				bodyType = input.decodeIntElement(
						descriptor,
						0
				);
				seen |= 1;
			}
		}
		input.endStructure(descriptor);
		return new Body(
				seen,
				bodyType,
				text
		);
	}

	static {
		INSTANCE = new BodySerializer();
		// Index 0 is bodyType, marked optional below. Index 1 is text, which is required.
		descriptor = new PluginGeneratedSerialDescriptor(
				"com.onebigsplash.vapt.responsemodels.SendContactActivityRequestBody.Body",
				INSTANCE,
				2
		);
		descriptor.addElement(
				"bodyType",
				true
		);
		descriptor.addElement(
				"text",
				false
		);
	}
}
