/*
 * Converts ContactTemplatesRequestBody to and from the kotlinx.serialization encoder model, using
 * one shared instance and a static descriptor with two required elements. Encoding writes both
 * fields even when they are null. Decoding reads elements by index in any order, records each one
 * in a bitmask and hands the mask to the body's checking constructor.
 */
package contact;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import org.jetbrains.annotations.NotNull;

public final class ContactTemplatesRequestBodySerializer implements GeneratedSerializer {
   @NotNull
   public static final ContactTemplatesRequestBodySerializer INSTANCE;
   @NotNull
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // INSTANCE is created first because the descriptor below takes the serializer itself as its
      // owner.
      ContactTemplatesRequestBodySerializer instance = new ContactTemplatesRequestBodySerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.contact.ContactTemplatesRequestBody", instance, 2);
      // false marks the element as required, which matches the mask of 3 that the body constructor
      // checks.
      serialDescriptor.addElement("deliveryType", false);
      serialDescriptor.addElement("contact", false);
      descriptor = serialDescriptor;
   }

   @Override
   @NotNull
   public final KSerializer[] childSerializers() {
      // The order must match the element indices, slot 0 for deliveryType and slot 1 for contact,
      // and both serializers are wrapped to accept null.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ContactSerializer.INSTANCE)};
   }

   @Override
   @NotNull
   public final KSerializer[] typeParametersSerializers() {
      return y3.y_2.c;
   }

   @Override
   public final void serialize(@NotNull Encoder encoder, Object value) {
      ContactTemplatesRequestBody body = (ContactTemplatesRequestBody) value;
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      // Both elements are written in index order with no default check, so a null field is still
      // written as an explicit null.
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, body.deliveryType);
      output.encodeNullableSerializableElement(serialDescriptor, 1, ContactSerializer.INSTANCE, body.contact);
      output.endStructure(serialDescriptor);
   }

   @Override
   @NotNull
   public final Object deserialize(@NotNull Decoder decoder) {
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      input.decodeSequentially();
      int seen = 0;
      boolean reading = true;
      Contact contact = null;
      String deliveryType = null;

      while(reading) {
         // The decoder returns -1 once the structure has no more elements, and that ends the loop.
         int index = input.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            if (index == 0) {
               // If the key repeats, the later decode replaces the earlier string and bit 1 stays
               // set.
               deliveryType = (String)input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, deliveryType);
               seen |= 1;
            } else {
               if (index != 1) {
                  // Any index beyond the two declared elements stops decoding with
                  // UnknownFieldException.
                  throw new UnknownFieldException(index);
               }

               contact = (Contact)input.decodeNullableSerializableElement(serialDescriptor, 1, ContactSerializer.INSTANCE, contact);
               seen |= 2;
            }
         } else {
            reading = false;
         }
      }

      input.endStructure(serialDescriptor);
      // Input holding only deliveryType leaves seen = 1, and the constructor rejects it because
      // both bits are required.
      return new ContactTemplatesRequestBody(seen, deliveryType, contact);
   }

   @Override
   @NotNull
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
