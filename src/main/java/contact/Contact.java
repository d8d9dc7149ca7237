package contact;

import dn.KSerializer;
import dn.Serializable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * contactId is the only field checked for null. The other reference fields may be null, and the
 * two timestamps default to 0.
 */
@Serializable
public final class Contact implements Validatable {
  public static final ContactCompanion Companion = new ContactCompanion();

  /**
   * Only slot 12 (customClaims) is filled; ContactSerializer supplies the other serializers
   * directly. Positions must stay aligned with the descriptor indices.
   */
  public static final KSerializer[] childSerializers = new KSerializer[] {
      null, null, null, null, null, null, null, null, null, null, 
      null, null, new gn.d_2(ClaimSerializer.INSTANCE, 0)
    };

  public final String contactId;

  public String trackingCode;

  public String givenName;

  public String familyName;

  public String email;

  public String avatarUri;

  public String phoneNumber;

  public Address address;

  public String source;

  public Status status;

  public final long dateCreated;

  public long updatedAt;

  public final List customClaims;

  /**
   * contactId must be non-null; every other argument is stored as given, null included.
   */
  public Contact(String contactId, String trackingCode, String givenName, String familyName, String email, String avatarUri, String phoneNumber, Address address, String source, Status status, long dateCreated, long updatedAt, List customClaims) {
    Intrinsics.checkNotNullParameter(contactId, "contactId");
    this.contactId = contactId;
    this.trackingCode = trackingCode;
    this.givenName = givenName;
    this.familyName = familyName;
    this.email = email;
    this.avatarUri = avatarUri;
    this.phoneNumber = phoneNumber;
    this.address = address;
    this.source = source;
    this.status = status;
    this.dateCreated = dateCreated;
    this.updatedAt = updatedAt;
    this.customClaims = customClaims;
  }

  /**
   * Copies every field except trackingCode, which is replaced. Address, status and the claims list
   * are referenced, not duplicated.
   */
  public static Contact copy(Contact contact, String trackingCode) {
    return new Contact(contact.contactId, trackingCode, contact.givenName, contact.familyName, contact.email, contact.avatarUri, contact.phoneNumber, contact.address, contact.source, contact.status, contact.dateCreated, contact.updatedAt, contact.customClaims);
  }

  /**
   * Always true, so every Contact passes validation.
   */
  @Override
  public final boolean isValid() { return true; }

  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof Contact))
      return false; 
    Contact contact = (Contact)other;
    if (!Intrinsics.areEqual(this.contactId, contact.contactId))
      return false; 
    if (!Intrinsics.areEqual(this.trackingCode, contact.trackingCode))
      return false; 
    if (!Intrinsics.areEqual(this.givenName, contact.givenName))
      return false; 
    if (!Intrinsics.areEqual(this.familyName, contact.familyName))
      return false; 
    if (!Intrinsics.areEqual(this.email, contact.email))
      return false; 
    if (!Intrinsics.areEqual(this.avatarUri, contact.avatarUri))
      return false; 
    if (!Intrinsics.areEqual(this.phoneNumber, contact.phoneNumber))
      return false; 
    if (!Intrinsics.areEqual(this.address, contact.address))
      return false; 
    if (!Intrinsics.areEqual(this.source, contact.source))
      return false; 
    if (!Intrinsics.areEqual(this.status, contact.status))
      return false; 
    if (this.dateCreated != contact.dateCreated)
      return false; 
    return (this.updatedAt != contact.updatedAt) ? false : (!Intrinsics.areEqual(this.customClaims, contact.customClaims) ? false : true);
  }

  @Override
  public final int hashCode() {
    // contactId is hashed without a null check because the constructors require it. Nullable
    // fields contribute 0 when null.
    int result = this.contactId.hashCode();
    result = result * 31 + ((this.trackingCode == null) ? 0 : this.trackingCode.hashCode());
    result = result * 31 + ((this.givenName == null) ? 0 : this.givenName.hashCode());
    result = result * 31 + ((this.familyName == null) ? 0 : this.familyName.hashCode());
    result = result * 31 + ((this.email == null) ? 0 : this.email.hashCode());
    result = result * 31 + ((this.avatarUri == null) ? 0 : this.avatarUri.hashCode());
    result = result * 31 + ((this.phoneNumber == null) ? 0 : this.phoneNumber.hashCode());
    result = result * 31 + ((this.address == null) ? 0 : this.address.hashCode());
    result = result * 31 + ((this.source == null) ? 0 : this.source.hashCode());
    result = result * 31 + ((this.status == null) ? 0 : this.status.hashCode());
    // Folds 64 bits into 32 by XOR of the halves, as Long.hashCode does. For example, 0x100000001
    // gives 0x100000000, which casts to 0.
    result = result * 31 + (int) (this.dateCreated ^ this.dateCreated >>> 32);
    result = result * 31 + (int) (this.updatedAt ^ this.updatedAt >>> 32);
    result = result * 31 + ((this.customClaims == null) ? 0 : this.customClaims.hashCode());
    return result;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Contact(contactId=").append(this.contactId).append(", trackingCode=").append(this.trackingCode).append(", givenName=").append(this.givenName).append(", familyName=");
    sb.append(this.familyName).append(", email=").append(this.email).append(", avatarUri=");
    sb.append(this.avatarUri).append(", phoneNumber=").append(this.phoneNumber).append(", address=");
    sb.append(this.address).append(", source=").append(this.source).append(", status=");
    sb.append(this.status).append(", dateCreated=").append(this.dateCreated).append(", updatedAt=");
    sb.append(this.updatedAt).append(", customClaims=").append(this.customClaims).append(')');
    return sb.toString();
  }

  /**
   * trackingCode and customClaims are always null here. A set bit in flags replaces the matching
   * argument with its default; for example, 0x400 forces dateCreated to 0L.
   */
  public Contact(String contactId, String givenName, String familyName, String email, String avatarUri, String phoneNumber, Address address, String source, Status status, long dateCreated, long updatedAt, int flags) {
    // Bits in flags select the default value for the matching argument.
    this(contactId, null, (flags & 0x4) != 0 ? null : givenName, (flags & 0x8) != 0 ? null : familyName, (flags & 0x10) != 0 ? null : email, (flags & 0x20) != 0 ? null : avatarUri, (flags & 0x40) != 0 ? null : phoneNumber, (flags & 0x80) != 0 ? null : address, (flags & 0x100) != 0 ? null : source, (flags & 0x200) != 0 ? null : status, (flags & 0x400) != 0 ? 0L : dateCreated, (flags & 0x800) != 0 ? 0L : updatedAt, (List)null);
  }

  /**
   * Called from ContactSerializer.deserialize. Bit 0x1 (contactId) is mandatory. Each other clear
   * bit resets its field to the default, whatever argument was passed.
   */
  public Contact(int seen1, String contactId, String trackingCode, String givenName, String familyName, String email, String avatarUri, String phoneNumber, Address address, String source, Status status, long dateCreated, long updatedAt, List customClaims) {
    // Bits in seen1 mark the fields that were present in the input.
    if (0x1 != (seen1 & 0x1)) {
      le.l_2.throwMissingFieldException(seen1, 1, ContactSerializer.descriptor);
      throw null;
    }
    this.contactId = contactId;
    // A clear bit means the element was absent, so the decoder's placeholder is discarded in
    // favour of the default.
    if ((seen1 & 0x2) == 0) {
      this.trackingCode = null;
    } else {
      this.trackingCode = trackingCode;
    } 
    if ((seen1 & 0x4) == 0) {
      this.givenName = null;
    } else {
      this.givenName = givenName;
    } 
    if ((seen1 & 0x8) == 0) {
      this.familyName = null;
    } else {
      this.familyName = familyName;
    } 
    if ((seen1 & 0x10) == 0) {
      this.email = null;
    } else {
      this.email = email;
    } 
    if ((seen1 & 0x20) == 0) {
      this.avatarUri = null;
    } else {
      this.avatarUri = avatarUri;
    } 
    if ((seen1 & 0x40) == 0) {
      this.phoneNumber = null;
    } else {
      this.phoneNumber = phoneNumber;
    } 
    if ((seen1 & 0x80) == 0) {
      this.address = null;
    } else {
      this.address = address;
    } 
    if ((seen1 & 0x100) == 0) {
      this.source = null;
    } else {
      this.source = source;
    } 
    if ((seen1 & 0x200) == 0) {
      this.status = null;
    } else {
      this.status = status;
    } 
    if ((seen1 & 0x400) == 0) {
      this.dateCreated = 0L;
    } else {
      this.dateCreated = dateCreated;
    } 
    if ((seen1 & 0x800) == 0) {
      this.updatedAt = 0L;
    } else {
      this.updatedAt = updatedAt;
    } 
    if ((seen1 & 0x1000) == 0) {
      this.customClaims = null;
    } else {
      this.customClaims = customClaims;
    } 
  }

    /** The serializer, for callers that ask the class for it. */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<Contact> serializer() {
        return (kotlinx.serialization.KSerializer<Contact>) Companion.serializer();
    }
}
