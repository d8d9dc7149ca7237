/*
 * Holds one flag, canView, which is false unless a decoded payload sets it. Both the no-argument
 * constructor and the bit-mask constructor default it to false. Equality, hashing and the text
 * form read only that flag.
 */
package app.datamodels;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class CapabilitiesCommunity {
	public static final CapabilitiesCommunityCompanion Companion;
	public final boolean canView;

	static {
		Companion = new CapabilitiesCommunityCompanion();
	}

	public CapabilitiesCommunity() {
		this.canView = false;
	}

	public CapabilitiesCommunity(int i, boolean canView) {
		if ((i & 0) != 0) {
			PluginExceptionsKt.throwMissingFieldException(i, 0, CapabilitiesCommunitySerializer.descriptor);
			throw null;
		} else {
			// Bit 1 of i marks canView as present. With i = 0 the field stays false and no element
			// is required.
			if ((i & 1) == 0) {
				this.canView = false;
			} else {
				this.canView = canView;
			}
		}
	}

	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}

		if (!(object instanceof CapabilitiesCommunity)) {
			return false;
		}

		CapabilitiesCommunity community = (CapabilitiesCommunity) object;
		if (this.canView != community.canView) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		boolean canView = this.canView;
		if (canView) {
			canView = true;
		}
		return canView ? 1 : 0;
	}

	public String toString() {
		return "CapabilitiesCommunity(canView=" + this.canView + ")";
	}
}
