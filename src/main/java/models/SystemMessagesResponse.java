/*
 * Holds a required list of messages decoded with SystemMessageSerializer, built only by the
 * decoding constructor, which needs bit 0 of its mask set. The static childSerializers array
 * supplies the list serializer that SystemMessagesResponseSerializer uses for this field.
 */
package models;

import systemmessage.SystemMessageSerializer;

import java.util.List;

@kotlinx.serialization.Serializable
public final class SystemMessagesResponse {
   public static final SystemMessagesResponseCompanion Companion;
   public static final dn.b_2[] childSerializers;
   public final List messages;

   public SystemMessagesResponse(int seenMask, List messages) {
      // fails when a required field was not decoded
      if (1 != (seenMask & 1)) {
         le.l_2.V(seenMask, 1, SystemMessagesResponseSerializer.descriptor);
         throw null;
      }

      this.messages = messages;
   }

   static {
      Companion = new SystemMessagesResponseCompanion();
      childSerializers = new dn.b_2[]{new dn.ServedSerializer(new kotlinx.serialization.internal.ArrayListSerializer(SystemMessageSerializer.INSTANCE))};
   }
}
