package app.datamodels;

import android.util.Base64;
import kotlin.collections.CollectionsKt;
import app.support.PackUtils;
import kotlin.text.StringsKt;
import app.text.StringUtils;
import app.ui.handlers.InteropUtils;
import contact.Validatable;
import java.nio.charset.Charset;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class UserProfile implements Validatable {
	public static final UserProfileCompanion Companion;
	public final Address address;
	public final String email;
	public final String facebook;
	public final String instagram;
	public final String membershipStatus;
	public final String name;
	public final String phoneNumber;
	public final String picture;
	public final String profileId;
	public final String rank;
	public final Integer rankRaw;
	public final String referrerCode;
	public final String sponsorId;
	public final String tikTok;

	static {
		Companion = new UserProfileCompanion();
	}

	public UserProfile(String profileId, String name, String phoneNumber, String email, String picture, Address address, String rank,
	Integer rankRaw, String membershipStatus, String sponsorId, String referrerCode, String instagram, String facebook, String tikTok) {
		super();
		this.profileId = profileId;
		this.name = name;
		this.phoneNumber = phoneNumber;
		this.email = email;
		this.picture = picture;
		this.address = address;
		this.rank = rank;
		this.rankRaw = rankRaw;
		this.membershipStatus = membershipStatus;
		this.sponsorId = sponsorId;
		this.referrerCode = referrerCode;
		this.instagram = instagram;
		this.facebook = facebook;
		this.tikTok = tikTok;
	}

	/**
	 * Deserialization constructor. Bits 1 and 2 (profileId, name) are required. Bits 4 through
	 * 0x2000 mark the remaining parameters in order, and a clear bit stores null whatever was
	 * passed. Example: mask 0x23 keeps only profileId, name and address.
	 */
	public UserProfile(int accumulator, String profileId, String name, String phoneNumber, String email, String picture, Address address, String rank, Integer rankRaw, String membershipStatus, String sponsorId, String referrerCode, String instagram, String facebook, String tikTok) {
		// These nulls are what a clear bit stores for the last six fields.
		String membershipStatus2 = null;
		String sponsorId2 = null;
		String referrerCode2 = null;
		String instagram2 = null;
		String facebook2 = null;
		String tikTok2 = null;

		if (3 != (accumulator & 3)) {
			PackUtils.throwMissingField(accumulator, 3, UserProfileSerializer.descriptor);
			// If the helper returns, throw null still fails construction with a
			// NullPointerException.
			throw null;
		} else {
			this.profileId = profileId;
			this.name = name;
			if ((accumulator & 4) == 0) {
				phoneNumber = null;
			}
			this.phoneNumber = phoneNumber;
			if ((accumulator & 8) == 0) {
				email = null;
			}
			this.email = email;
			if ((accumulator & 16) == 0) {
				picture = null;
			}
			this.picture = picture;
			if ((accumulator & 32) == 0) {
				address = null;
			}
			this.address = address;
			if ((accumulator & 64) == 0) {
				rank = null;
			}
			this.rank = rank;
			if ((accumulator & 0x80) == 0) {
				rankRaw = null;
			}
			this.rankRaw = rankRaw;
			if ((accumulator & 0x100) == 0) {
				membershipStatus = membershipStatus2;
			}
			this.membershipStatus = membershipStatus;
			if ((accumulator & 0x200) == 0) {
				sponsorId = sponsorId2;
			}
			this.sponsorId = sponsorId;
			if ((accumulator & 0x400) == 0) {
				referrerCode = referrerCode2;
			}
			this.referrerCode = referrerCode;
			if ((accumulator & 0x800) == 0) {
				instagram = instagram2;
			}
			this.instagram = instagram;
			if ((accumulator & 0x1000) == 0) {
				facebook = facebook2;
			}
			this.facebook = facebook;
			if ((accumulator & 0x2000) == 0) {
				tikTok = tikTok2;
			}
			this.tikTok = tikTok;
		}
	}

	/**
	 * Returns a copy with only address replaced; every other field is shared with profile.
	 */
	public static UserProfile withAddress(UserProfile profile, Address address) {
		return new UserProfile(profile.profileId, profile.name, profile.phoneNumber, profile.email, profile.picture, address, profile.rank, profile.rankRaw, profile.membershipStatus, profile.sponsorId, profile.referrerCode, profile.instagram, profile.facebook, profile.tikTok);
	}

	@Override
	public boolean isValid() {
		return false;
	}

	// The profile id is Base64 whose padding length is given by its last character; the number is the part before the first ':'.
	public final Integer getProfileNumber() {
		// Stays null when any step throws, for example on invalid Base64 or when the first field
		// is not a decimal value within int range.
		Integer profileNumber = null;

		try {
			String profileId = this.profileId;
			char markerChar = StringUtils.markerChar(profileId);

			String encoded;

			// Marker '1' restores one padding character and '2' restores two; any other marker
			// adds none.
			if (markerChar == '1') encoded = StringUtils.stripMarker(profileId) + "=";
			else if (markerChar == '2') encoded = StringUtils.stripMarker(profileId) + "==";
			else encoded = StringUtils.stripMarker(profileId);

			final byte[] decodedBytes = Base64.decode(encoded, Base64.NO_WRAP);

			// Uses the platform default charset, not a fixed one.
			final String decoded = new String(decodedBytes, Charset.defaultCharset());

			final String trim = StringsKt.trim(decoded).toString();
			final List fields = StringsKt.split(trim, new String[] { ":" }, false, 0);
			final String userProfileNumber = (String) CollectionsKt.first(fields);

			// Example: decoded text "42:x" gives 42; surrounding whitespace has already been
			// trimmed.
			profileNumber = Integer.parseInt(userProfileNumber);
		} catch (Exception ignored) { }

		return profileNumber;
	}

	@Override
	public boolean equals(Object object) {
		boolean result;

		// The do-while(false) lets each mismatch break out and return false. Fields are compared
		// in declaration order.
		do {
			if (this == object) {
				return true;
			}

			if (!(object instanceof UserProfile)) {
				return false;
			}

			UserProfile profile = (UserProfile) object;
			if (!Intrinsics.areEqual(this.profileId, profile.profileId)) {
				result = false;
				break;
			}

			if (!Intrinsics.areEqual(this.name, profile.name)) {
				result = false;
				break;
			}

			if (!Intrinsics.areEqual(this.phoneNumber, profile.phoneNumber)) {
				result = false;
				break;
			}

			if (!Intrinsics.areEqual(this.email, profile.email)) {
				result = false;
				break;
			}

			if (!Intrinsics.areEqual(this.picture, profile.picture)) {
				result = false;
				break;
			}

			if (!Intrinsics.areEqual(this.address, profile.address)) {
				result = false;
				break;
			}

			if (!Intrinsics.areEqual(this.rank, profile.rank)) {
				result = false;
				break;
			}

			if (!Intrinsics.areEqual(this.rankRaw, profile.rankRaw)) {
				result = false;
				break;
			}

			if (!Intrinsics.areEqual(this.membershipStatus, profile.membershipStatus)) {
				result = false;
				break;
			}

			if (!Intrinsics.areEqual(this.sponsorId, profile.sponsorId)) {
				result = false;
				break;
			}

			if (!Intrinsics.areEqual(this.referrerCode, profile.referrerCode)) {
				result = false;
				break;
			}

			if (!Intrinsics.areEqual(this.instagram, profile.instagram)) {
				result = false;
				break;
			}

			if (!Intrinsics.areEqual(this.facebook, profile.facebook)) {
				result = false;
				break;
			}

			if (!Intrinsics.areEqual(this.tikTok, profile.tikTok)) {
				result = false;
				break;
			}

			return true;
		} while (false);

		return result;
	}

	public int hashCode() {
		// profileId must be non-null here, while the other fields add 0 when null. Each step
		// multiplies by 31. The hashed fields mirror those in equals, so equal profiles hash
		// alike.
		int hashCode = this.profileId.hashCode() * 31;
		hashCode = InteropUtils.combineHash(this.name, hashCode, 31);

		int nextHashCode = (this.phoneNumber == null ? 0 : this.phoneNumber.hashCode()) + hashCode;
		hashCode = nextHashCode * 31;

		nextHashCode = (this.email == null ? 0 : this.email.hashCode()) + hashCode;
		hashCode = nextHashCode * 31;

		nextHashCode = (this.picture == null ? 0 : this.picture.hashCode()) + hashCode;
		hashCode = nextHashCode * 31;

		nextHashCode = (this.address == null ? 0 : this.address.hashCode()) + hashCode;
		hashCode = nextHashCode * 31;

		nextHashCode = (this.rank == null ? 0 : this.rank.hashCode()) + hashCode;
		hashCode = nextHashCode * 31;

		nextHashCode = (this.rankRaw == null ? 0 : this.rankRaw.hashCode()) + hashCode;
		hashCode = nextHashCode * 31;

		nextHashCode = (this.membershipStatus == null ? 0 : this.membershipStatus.hashCode()) + hashCode;
		hashCode = nextHashCode * 31;

		nextHashCode = (this.sponsorId == null ? 0 : this.sponsorId.hashCode()) + hashCode;
		hashCode = nextHashCode * 31;

		nextHashCode = (this.referrerCode == null ? 0 : this.referrerCode.hashCode()) + hashCode;
		hashCode = nextHashCode * 31;

		nextHashCode = (this.instagram == null ? 0 : this.instagram.hashCode()) + hashCode;
		hashCode = nextHashCode * 31;

		nextHashCode = (this.facebook == null ? 0 : this.facebook.hashCode()) + hashCode;
		hashCode = nextHashCode * 31;

		return hashCode + (this.tikTok == null ? 0 : this.tikTok.hashCode());
	}

	public String toString() {
		// The text includes every field, contact details included.
		StringBuilder builder = new StringBuilder();
		builder.append("UserProfile(profileId=").append(this.profileId);
		builder.append(", name=").append(this.name).append(", phoneNumber=").append(this.phoneNumber);
		builder.append(", email=").append(this.email).append(", picture=").append(this.picture);
		builder.append(", address=").append(this.address).append(", rank=").append(this.rank);
		builder.append(", rankRaw=").append(this.rankRaw).append(", membershipStatus=").append(this.membershipStatus);
		builder.append(", sponsorId=").append(this.sponsorId).append(", referrerCode=").append(this.referrerCode);
		builder.append(", instagram=").append(this.instagram).append(", facebook=").append(this.facebook);
		builder.append(", tikTok=").append(this.tikTok).append(")");
		return builder.toString();
	}

    /** The serializer, for callers that ask the class for it. */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<UserProfile> serializer() {
        return (kotlinx.serialization.KSerializer<UserProfile>) Companion.serializer();
    }
}
