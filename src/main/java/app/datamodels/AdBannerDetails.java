/*
 * Holds one banner entry: an id, a list of banners, a list of filters, a start value from and an
 * optional end value to. The deserializer builds it through the bit-mask constructor. The static
 * childSerializers array supplies the list serializers by element index. Equality, hashing and the
 * text form cover all five fields in constructor order.
 */
package app.datamodels;

import kotlinx.serialization.internal.PluginExceptionsKt;
import broadcast.BroadcastMessageFilterSerializer;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@SuppressWarnings("rawtypes")
@Serializable
public final class AdBannerDetails {
	public static final AdBannerDetailsCompanion Companion;
	/**
	 * Indexed like the constructor's fields: slot 1 decodes banners and slot 2 decodes filters.
	 * The null slots are elements that keep no serializer here.
	 */
	public static final KSerializer[] childSerializers;
	public final String id;
	public final List filters;
	public long from;
	public List banners;
	public Long to;

	static {
		Companion = new AdBannerDetailsCompanion();
		childSerializers = new KSerializer[] { null, new kotlinx.serialization.internal.ArrayListSerializer(AdBannerPlatformSerializer.INSTANCE), new kotlinx.serialization.internal.ArrayListSerializer(BroadcastMessageFilterSerializer.instance), null, null };
	}

	public AdBannerDetails(int accumulator, String id, List banners, List filters, long from, Long to) {
		// Each bit of accumulator marks a decoded element, and all five (mask 31) are required.
		// With accumulator 15, 15 & 31 is 15, not 31, so the missing-field exception reports
		// element 4.
		if (31 != (accumulator & 31)) {
			PluginExceptionsKt.throwMissingFieldException(accumulator, 31, AdBannerDetailsSerializer.descriptor);
			throw null;
		} else {
			this.id = id;
			this.banners = banners;
			this.filters = filters;
			this.from = from;
			this.to = to;
		}
	}

	public boolean equals(Object object) {
		boolean areEqual;
		if (this == object) {
			areEqual = true;
		} else if (!(object instanceof AdBannerDetails)) {
			areEqual = false;
		} else {
			AdBannerDetails details = (AdBannerDetails) object;
			if (!Intrinsics.areEqual(this.id, details.id)) {
				areEqual = false;
			} else if (!Intrinsics.areEqual(this.banners, details.banners)) {
				areEqual = false;
			} else if (!Intrinsics.areEqual(this.filters, details.filters)) {
				areEqual = false;
			} else if (this.from != details.from) {
				areEqual = false;
			} else if (!Intrinsics.areEqual(this.to, details.to)) {
				areEqual = false;
			} else {
				areEqual = true;
			}
		}

		return areEqual;
	}

	@Override
	public int hashCode() {
		int hashCode = this.id.hashCode() * 31;
		hashCode = (this.banners.hashCode() + hashCode) * 31;
		hashCode = (this.filters.hashCode() + hashCode) * 31;
		// from is folded into an int by xoring its high and low 32 bits, as Long.hashCode does.
		// For from = 2^32 + 1 this gives 0. A null to adds 0.
		return (hashCode + (int) (this.from ^ this.from >>> 32)) * 31 + (this.to == null ? 0 : this.to.hashCode());
	}

	public String toString() {
			return "AdBannerDetails(id=" + this.id + ", banners=" + this.banners + ", filters=" + this.filters + ", from=" + this.from + ", to=" + this.to + ")";
	}
}
