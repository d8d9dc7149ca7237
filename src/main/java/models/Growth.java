package models;

import app.datamodels.GrowthTrend;
import dn.Serializable;
import le.l_2;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class Growth {

	public static final GrowthCompanion Companion = new GrowthCompanion();

	public final String value;

	public final GrowthTrend trend;

	@Override
	public boolean equals(
			Object object
	) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof Growth)) {
			return false;
		}
		Growth growth = (Growth) object;
		String otherValue = growth.value;
		if (!Intrinsics.areEqual(
				this.value,
				otherValue
		)) {
			return false;
		}
		return this.trend == growth.trend;
	}

	@Override
	public int hashCode() {
		return this.trend.hashCode() + this.value.hashCode() * 31;
	}

	@Override
	public String toString() {
		return "Growth(value=" + this.value + ", trend=" + this.trend + ")";
	}

	public Growth(
			int seen,
			String value,
			GrowthTrend trend
	) {
		// Both fields are required, so both of the low two bits must be set. For example, seen = 1
		// gives 1 & 3 = 1, which is not 3, so construction fails.
		if (3 != (seen & 3)) {
			l_2.throwMissingFieldException(
					seen,
					3,
					GrowthSerializer.descriptor
			);
			throw null;
		}
		this.value = value;
		this.trend = trend;
	}
}
