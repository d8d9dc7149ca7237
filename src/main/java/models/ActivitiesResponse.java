package models;

import contact.ContactActivitySerializer;
import dn.KSerializer;
import dn.Serializable;
import gn.d_2;
import le.l_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Serializable
public final class ActivitiesResponse {

	public static final ActivitiesResponseCompanion Companion = new ActivitiesResponseCompanion();

	public static final KSerializer[] childSerializers;

	public final List activities;

	@Override
	public boolean equals(
			Object object
	) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof ActivitiesResponse)) {
			return false;
		}
		return Intrinsics.areEqual(
				this.activities,
				((ActivitiesResponse) object).activities
		);
	}

	@Override
	public int hashCode() {
		return this.activities.hashCode();
	}

	@Override
	public String toString() {
		return "ActivitiesResponse(activities=" + this.activities + ")";
	}

	public ActivitiesResponse(
			int seen,
			List activities
	) {
		// Bit 1 means activities was read. Without it construction throws, so the field cannot
		// silently stay unset.
		if (1 != (seen & 1)) {
			l_2.throwMissingFieldException(
					seen,
					1,
					ActivitiesResponseSerializer.descriptor
			);
			throw null;
		}
		this.activities = activities;
	}

	static {
		// Slot 0 must line up with element index 0, because the serializer reads its list
		// serializer from this slot.
		childSerializers = new KSerializer[]{new d_2(
				ContactActivitySerializer.INSTANCE,
				0
		)};
	}
}
