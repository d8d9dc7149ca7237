/*
 * Holds a level number and an optional UserProfile. The deserializer's bit-mask constructor
 * requires level and leaves profile null when it was not sent. Equality compares both fields, and
 * hashing combines level with the profile's hash, or with 0 when the profile is null.
 */
package app.datamodels;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class RippleNode {
	public static final RippleNodeCompanion Companion;
	public final int level;
	public final UserProfile profile;

	static {
		Companion = new RippleNodeCompanion();
	}

	public RippleNode(int i, int level, UserProfile userProfile) {
		if (1 != (i & 1)) {
			PluginExceptionsKt.throwMissingFieldException(i, 1, RippleNodeSerializer.descriptor);
			throw null;
		} else {
			this.level = level;
			// Bit 2 marks profile as present; with i = 1 only level is set and profile is null.
			if ((i & 2) == 0) {
				this.profile = null;
			} else {
				this.profile = userProfile;
			}
		}
	}

	public boolean equals(Object object) {
		boolean z;
		if (this == object) {
			return true;
		}
		if (!(object instanceof RippleNode)) {
			return false;
		}

		RippleNode node = (RippleNode) object;

		if (this.level != node.level) {
			z = false;
		} else if (!Intrinsics.areEqual(this.profile, node.profile)) {
			z = false;
		} else {
			z = true;
		}

		return z;
	}

	public int hashCode() {
		int iHashCode = Integer.hashCode(this.level) * 31;
		UserProfile userProfile = this.profile;
		return iHashCode + (userProfile == null ? 0 : userProfile.hashCode());
	}

	public String toString() {
		return "RippleNode(level=" + this.level + ", profile=" + this.profile + ")";
	}
}
