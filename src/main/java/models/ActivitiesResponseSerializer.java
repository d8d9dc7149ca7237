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

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes ActivitiesResponse as a structure with one required element, "activities". Its
 * list serializer is taken from ActivitiesResponse.childSerializers[0].
 */
public final class ActivitiesResponseSerializer implements GeneratedSerializer {

	public static final ActivitiesResponseSerializer INSTANCE;

	public static final PluginGeneratedSerialDescriptor descriptor;

	@Override
	public KSerializer[] childSerializers() {
		return new KSerializer[]{ActivitiesResponse.childSerializers[0]};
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
			Object activitiesResponse
	) {
		Intrinsics.checkNotNullParameter(
				encoder,
				"encoder"
		);
		Intrinsics.checkNotNullParameter(
				activitiesResponse,
				"value"
		);
		PluginGeneratedSerialDescriptor descriptor = ActivitiesResponseSerializer.descriptor;
		CompositeEncoder output = encoder.beginStructure(descriptor);
		output.encodeSerializableElement(
				descriptor,
				0,
				ActivitiesResponse.childSerializers[0],
				((ActivitiesResponse) activitiesResponse).activities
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
		PluginGeneratedSerialDescriptor descriptor = ActivitiesResponseSerializer.descriptor;
		CompositeDecoder input = decoder.beginStructure(descriptor);
		KSerializer[] childSerializers = ActivitiesResponse.childSerializers;
		// The return value is not used. Elements are always read by index, in the order the input
		// gives them.
		input.decodeSequentially();
		List list = null;
		boolean hasMore = true;
		int seen = 0;
		while (hasMore) {
			// An index of -1 ends the structure. Any index other than 0 is rejected as unknown.
			int index = input.decodeElementIndex(descriptor);
			if (index == -1) {
				hasMore = false;
			} else {
				if (index != 0) {
					throw new UnknownFieldException(index);
				}
				// The previous list is passed in, so a repeated key goes to the decoder together
				// with the value already read.
				list = (List) input.decodeSerializableElement(
						descriptor,
						0,
						childSerializers[0],
						list
				);
				// Bit 1 records that activities was read. The constructor throws when it is unset,
				// which includes an empty object.
				seen |= 1;
			}
		}
		input.endStructure(descriptor);
		return new ActivitiesResponse(
				seen,
				list
		);
	}

	static {
		INSTANCE = new ActivitiesResponseSerializer();
		// The element count 1 limits valid indexes to 0. The serial and element names must match
		// the wire form.
		descriptor = new PluginGeneratedSerialDescriptor(
				"com.onebigsplash.vapt.responsemodels.ActivitiesResponse",
				INSTANCE,
				1
		);
		descriptor.addElement(
				"activities",
				false
		);
	}
}
