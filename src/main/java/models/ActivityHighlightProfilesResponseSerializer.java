package models;

import app.datamodels.Growth;

import app.datamodels.ActivityHighlightGrowthSerializer;

import app.datamodels.radar.Count;
import app.datamodels.radar.CountSerializer;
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
 * Encodes growth, count and collection as elements 0, 1 and 2. All three are required when
 * decoding.
 */
public final class ActivityHighlightProfilesResponseSerializer implements GeneratedSerializer {

	public static final ActivityHighlightProfilesResponseSerializer INSTANCE;

	public static final PluginGeneratedSerialDescriptor descriptor;

	@Override
	public KSerializer[] childSerializers() {
		// Only slot 2 of the model's array is filled. Growth and count use their own serializers
		// directly.
		KSerializer[] serializers = ActivityHighlightProfilesResponse.childSerializers;
		return new KSerializer[]{
				ActivityHighlightGrowthSerializer.INSTANCE,
				CountSerializer.INSTANCE,
				serializers[2]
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
			Object activityHighlightProfilesResponse
	) {
		Intrinsics.checkNotNullParameter(
				encoder,
				"encoder"
		);
		Intrinsics.checkNotNullParameter(
				activityHighlightProfilesResponse,
				"value"
		);
		PluginGeneratedSerialDescriptor descriptor = ActivityHighlightProfilesResponseSerializer.descriptor;
		CompositeEncoder output = encoder.beginStructure(descriptor);
		// Elements are written in index order 0, 1, 2, matching the order of the descriptor.
		output.encodeSerializableElement(
				descriptor,
				0,
				ActivityHighlightGrowthSerializer.INSTANCE,
				((ActivityHighlightProfilesResponse) activityHighlightProfilesResponse).growth
		);
		output.encodeSerializableElement(
				descriptor,
				1,
				CountSerializer.INSTANCE,
				((ActivityHighlightProfilesResponse) activityHighlightProfilesResponse).count
		);
		output.encodeSerializableElement(
				descriptor,
				2,
				ActivityHighlightProfilesResponse.childSerializers[2],
				((ActivityHighlightProfilesResponse) activityHighlightProfilesResponse).collection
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
		PluginGeneratedSerialDescriptor descriptor = ActivityHighlightProfilesResponseSerializer.descriptor;
		CompositeDecoder input = decoder.beginStructure(descriptor);
		KSerializer[] serializers = ActivityHighlightProfilesResponse.childSerializers;
		input.decodeSequentially();
		List list = null;
		Count count = null;
		Growth growth = null;
		boolean hasMore = true;
		int seen = 0;
		while (hasMore) {
			// Elements may arrive in any order. Each index sets its own bit: growth sets 1, count
			// sets 2 and collection sets 4. Any other index throws.
			int index = input.decodeElementIndex(descriptor);
			if (index == -1) {
				hasMore = false;
			} else if (index != 0) {
				if (index != 1) {
					if (index != 2) {
						throw new UnknownFieldException(index);
					}
					list = (List) input.decodeSerializableElement(
							descriptor,
							2,
							serializers[2],
							list
					);
					seen |= 4;
				} else {
					count = (Count) input.decodeSerializableElement(
							descriptor,
							1,
							CountSerializer.INSTANCE,
							count
					);
					seen |= 2;
				}
			} else {
				growth = (Growth) input.decodeSerializableElement(
						descriptor,
						0,
						ActivityHighlightGrowthSerializer.INSTANCE,
						growth
				);
				seen |= 1;
			}
		}
		input.endStructure(descriptor);
		// For example, input holding only growth and collection gives seen = 5. Since 5 & 7 is not
		// 7, the constructor rejects it.
		return new ActivityHighlightProfilesResponse(
				seen,
				growth,
				count,
				list
		);
	}

	static {
		INSTANCE = new ActivityHighlightProfilesResponseSerializer();
		// The count 3 must match the addElement calls below. Reordering those calls changes which
		// index each field has.
		descriptor = new PluginGeneratedSerialDescriptor(
				"com.onebigsplash.vapt.responsemodels.ActivityHighlightProfilesResponse",
				INSTANCE,
				3
		);
		descriptor.addElement(
				"growth",
				false
		);
		descriptor.addElement(
				"count",
				false
		);
		descriptor.addElement(
				"collection",
				false
		);
	}
}
