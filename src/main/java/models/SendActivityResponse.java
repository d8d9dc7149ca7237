package models;

import dn.Serializable;
import le.l_2;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SendActivityResponse {

	public static final SendActivityResponseCompanion Companion = new SendActivityResponseCompanion();

	public final String activityId;

	@Override
	public boolean equals(
			Object object
	) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof SendActivityResponse)) {
			return false;
		}
		return Intrinsics.areEqual(
				this.activityId,
				((SendActivityResponse) object).activityId
		);
	}

	@Override
	public int hashCode() {
		return this.activityId.hashCode();
	}

	@Override
	public String toString() {
		return com.google.android.material.datepicker.f_2.x(new StringBuilder("SendActivityResponse(activityId="), this.activityId, ")");
	}

	public SendActivityResponse(
			int seen,
			String activityId
	) {
		// activityId is required, so seen must have bit 1 set or a missing-field error is raised.
		if (1 != (seen & 1)) {
			l_2.throwMissingFieldException(
					seen,
					1,
					SendActivityResponseSerializer.descriptor
			);
			throw null;
		}
		this.activityId = activityId;
	}
}
