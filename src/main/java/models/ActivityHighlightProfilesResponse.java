package models;

import app.datamodels.Growth;

import app.datamodels.UserProfileShortSerializer;
import app.datamodels.radar.Count;
import dn.KSerializer;
import dn.Serializable;
import gn.d_2;
import le.l_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Serializable
public final class ActivityHighlightProfilesResponse {

	public static final ActivityHighlightProfilesResponseCompanion Companion = new ActivityHighlightProfilesResponseCompanion();

	public static final KSerializer[] childSerializers;

	public final Growth growth;

	public final Count count;

	public final List collection;

	@Override
	public boolean equals(
			Object object
	) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof ActivityHighlightProfilesResponse)) {
			return false;
		}
		ActivityHighlightProfilesResponse activityHighlightProfilesResponse = (ActivityHighlightProfilesResponse) object;
		Growth growth = activityHighlightProfilesResponse.growth;
		if (!Intrinsics.areEqual(
				this.growth,
				growth
		)) {
			return false;
		}
		if (!Intrinsics.areEqual(
				this.count,
				activityHighlightProfilesResponse.count
		)) {
			return false;
		}
		return Intrinsics.areEqual(
				this.collection,
				activityHighlightProfilesResponse.collection
		);
	}

	@Override
	public int hashCode() {
		// Combines the hashes with factor 31 in the order growth, count, collection: ((g * 31 + c)
		// * 31) + col.
		return this.collection.hashCode() + (this.count.hashCode() + this.growth.hashCode() * 31) * 31;
	}

	@Override
	public String toString() {
		return "ActivityHighlightProfilesResponse(growth=" + this.growth + ", count=" + this.count + ", collection=" + this.collection + ")";
	}

	public ActivityHighlightProfilesResponse(
			int seen,
			Growth growth,
			Count count,
			List collection
	) {
		// 7 requires bits 1, 2 and 4, one per field. For example, seen = 6 (no growth) fails.
		if (7 != (seen & 7)) {
			l_2.throwMissingFieldException(
					seen,
					7,
					ActivityHighlightProfilesResponseSerializer.descriptor
			);
			throw null;
		}
		this.growth = growth;
		this.count = count;
		this.collection = collection;
	}

	static {
		// Slots 0 and 1 stay null because the serializer uses GrowthSerializer and CountSerializer
		// directly. Only slot 2 is read.
		childSerializers = new KSerializer[]{
				null,
				null,
				new d_2(
						UserProfileShortSerializer.INSTANCE,
						0
				)
		};
	}
}
