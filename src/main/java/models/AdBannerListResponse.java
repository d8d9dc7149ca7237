package models;

import app.datamodels.AdBannerSerializer;
import app.datamodels.radar.Count;
import dn.KSerializer;
import dn.Serializable;
import gn.d_2;
import le.l_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Serializable
public final class AdBannerListResponse {

	public static final AdBannerListResponseCompanion Companion = new AdBannerListResponseCompanion();

	public static final KSerializer[] childSerializers;

	public final Count count;

	public final List collection;

	@Override
	public boolean equals(
			Object object
	) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof AdBannerListResponse)) {
			return false;
		}
		AdBannerListResponse adBannerListResponse = (AdBannerListResponse) object;
		Count count = adBannerListResponse.count;
		if (!Intrinsics.areEqual(
				this.count,
				count
		)) {
			return false;
		}
		return Intrinsics.areEqual(
				this.collection,
				adBannerListResponse.collection
		);
	}

	@Override
	public int hashCode() {
		return this.collection.hashCode() + this.count.hashCode() * 31;
	}

	@Override
	public String toString() {
		return "AdBannerListResponse(count=" + this.count + ", collection=" + this.collection + ")";
	}

	public AdBannerListResponse(
			int seen,
			Count count,
			List collection
	) {
		// count (bit 1) and collection (bit 2) must both have been read.
		if (3 != (seen & 3)) {
			l_2.throwMissingFieldException(
					seen,
					3,
					AdBannerListResponseSerializer.descriptor
			);
			throw null;
		}
		this.count = count;
		this.collection = collection;
	}

	static {
		// Slot 1 holds the list serializer for collection. Slot 0 is null because count is handled
		// by CountSerializer directly.
		childSerializers = new KSerializer[]{
				null,
				new d_2(
						AdBannerSerializer.INSTANCE,
						0
				)
		};
	}
}
