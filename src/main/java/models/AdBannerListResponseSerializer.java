package models;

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
 * Writes count as element 0 and collection as element 1. Both are required when decoding.
 */
public final class AdBannerListResponseSerializer implements GeneratedSerializer {

	public static final AdBannerListResponseSerializer INSTANCE;

	public static final PluginGeneratedSerialDescriptor descriptor;

	@Override
	public KSerializer[] childSerializers() {
		// Slot 0 of the model's array is null, so count uses CountSerializer directly.
		KSerializer[] serializers = AdBannerListResponse.childSerializers;
		return new KSerializer[]{
				CountSerializer.INSTANCE,
				serializers[1]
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
			Object adBannerListResponse
	) {
		Intrinsics.checkNotNullParameter(
				encoder,
				"encoder"
		);
		Intrinsics.checkNotNullParameter(
				adBannerListResponse,
				"value"
		);
		PluginGeneratedSerialDescriptor descriptor = AdBannerListResponseSerializer.descriptor;
		CompositeEncoder output = encoder.beginStructure(descriptor);
		output.encodeSerializableElement(
				descriptor,
				0,
				CountSerializer.INSTANCE,
				((AdBannerListResponse) adBannerListResponse).count
		);
		output.encodeSerializableElement(
				descriptor,
				1,
				AdBannerListResponse.childSerializers[1],
				((AdBannerListResponse) adBannerListResponse).collection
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
		PluginGeneratedSerialDescriptor descriptor = AdBannerListResponseSerializer.descriptor;
		CompositeDecoder input = decoder.beginStructure(descriptor);
		KSerializer[] serializers = AdBannerListResponse.childSerializers;
		input.decodeSequentially();
		List list = null;
		Count count = null;
		boolean hasMore = true;
		int seen = 0;
		while (hasMore) {
			// Elements may arrive in any order. count sets bit 1 and collection sets bit 2. Any
			// other index throws.
			int index = input.decodeElementIndex(descriptor);
			if (index == -1) {
				hasMore = false;
			} else if (index != 0) {
				if (index != 1) {
					throw new UnknownFieldException(index);
				}
				// The previous list is passed in, so a repeated key goes to the decoder together
				// with the value already read.
				list = (List) input.decodeSerializableElement(
						descriptor,
						1,
						serializers[1],
						list
				);
				seen |= 2;
			} else {
				count = (Count) input.decodeSerializableElement(
						descriptor,
						0,
						CountSerializer.INSTANCE,
						count
				);
				seen |= 1;
			}
		}
		input.endStructure(descriptor);
		// seen must be 3. For example, input with only collection gives seen = 2 and is rejected.
		return new AdBannerListResponse(
				seen,
				count,
				list
		);
	}

	static {
		INSTANCE = new AdBannerListResponseSerializer();
		// The element count 2 must match the addElement calls below.
		descriptor = new PluginGeneratedSerialDescriptor(
				"com.onebigsplash.vapt.responsemodels.AdBannerListResponse",
				INSTANCE,
				2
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
