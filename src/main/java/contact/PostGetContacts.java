package contact;

import dn.KSerializer;
import dn.Serializable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Request body pairing a Paging with a claims list; both are required when deserialized.
 */
@Serializable
public final class PostGetContacts {
  public static final PostGetContactsCompanion Companion = new PostGetContactsCompanion();

  /**
   * Slot 1 holds the list serializer for claims; slot 0 is null.
   */
  public static final KSerializer[] childSerializers = new KSerializer[] { null, new gn.d_2(ClaimSerializer.INSTANCE, 0) };

  public final Paging paging;

  public final List claims;

  /**
   * Mask 0x3 requires both paging and claims in the input.
   */
  public PostGetContacts(int seen1, Paging paging, List claims) {
    // Bits in seen1 mark the fields that were present in the input.
    if (0x3 != (seen1 & 0x3)) {
      le.l_2.throwMissingFieldException(seen1, 3, PostGetContactsSerializer.descriptor);
      throw null;
    }
    this.paging = paging;
    this.claims = claims;
  }

  public PostGetContacts(Paging paging, List claims) {
    this.paging = paging;
    this.claims = claims;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof PostGetContacts))
      return false; 
    PostGetContacts postGetContacts = (PostGetContacts)other;
    return !Intrinsics.areEqual(this.paging, postGetContacts.paging) ? false : (!Intrinsics.areEqual(this.claims, postGetContacts.claims) ? false : true);
  }

  @Override
  public final int hashCode() {
    // Both paging and claims are dereferenced directly, so they must be non-null.
    int result = this.paging.hashCode();
    return result * 31 + this.claims.hashCode();
  }

  @Override
  public final String toString() {
    return "PostGetContacts(paging=" + this.paging + ", claims=" + this.claims + ')';
  }
}
