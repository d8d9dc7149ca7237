/*
 * Holds a filter group's key and order as a serializable value with value-based equals, hashCode
 * and toString. The serializer is reached through Companion or the static serializer().
 */
package app.datamodels;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class ContentFilterGroup {
   public static final ContentFilterGroupCompanion Companion = new ContentFilterGroupCompanion();
   public final String key;
   public final int order;

   // Used by the generated serializer; seen is the bitmask of decoded elements.
   public ContentFilterGroup(int seen, int order, String key) {
      // Bits 1 and 2 must both be set, otherwise le.l_2.V is called and throw null stops
      // construction. The arguments come as order then key, the reverse of the field declarations.
      if (3 != (seen & 3)) {
         le.l_2.V(seen, 3, ContentFilterGroupSerializer.descriptor);
         throw null;
      } else {
         this.key = key;
         this.order = order;
      }
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ContentFilterGroup)) {
         return false;
      } else {
         ContentFilterGroup group = (ContentFilterGroup)other;
         // key is compared first, and order only when the keys match.
         return !Intrinsics.areEqual(this.key, group.key)?false:this.order == group.order;
      }
   }

   @Override
   public int hashCode() {
      // key "a" has hashCode 97, so with order 2 the hash is 97 * 31 + 2 = 3009.
      return this.key.hashCode() * 31 + this.order;
   }

   @Override
   public String toString() {
      return "ContentFilterGroup(key=" + this.key + ", order=" + this.order + ")";
   }

    /** The serializer, for callers that ask the class for it. */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<ContentFilterGroup> serializer() {
        // The cast is unchecked because Companion.serializer() is typed as dn.b_2.
        return (kotlinx.serialization.KSerializer<ContentFilterGroup>) Companion.serializer();
    }
}
