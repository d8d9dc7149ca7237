/*
 * Encodes and decodes TemplateContent through a static descriptor with three required strings and
 * an optional nullable subject. Encoding always writes the three strings, and writes the subject
 * only when it is non-null or when defaults are encoded. Decoding reads elements in any order and
 * marks each in a bitmask. The required-field check is left to the TemplateContent constructor.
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

public final class TemplateContentSerializer implements GeneratedSerializer {
   @NotNull
   public static final TemplateContentSerializer INSTANCE;
   @NotNull
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      TemplateContentSerializer instance = new TemplateContentSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.contact.TemplateContent", instance, 4);
      serialDescriptor.addElement("language", false);
      serialDescriptor.addElement("templateName", false);
      serialDescriptor.addElement("body", false);
      // Only subject is marked optional, which is why the constructor requires mask bits 1, 2 and
      // 4 but not 8.
      serialDescriptor.addElement("subject", true);
      descriptor = serialDescriptor;
   }

   @Override
   @NotNull
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Indices 0 to 2 use the plain string serializer because those fields are non-null, while
      // index 3 accepts null.
      return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
   }

   @Override
   @NotNull
   public final KSerializer[] typeParametersSerializers() {
      return y3.y_2.c;
   }

   @Override
   public final void serialize(@NotNull Encoder encoder, Object value) {
      TemplateContent content = (TemplateContent)value;
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      // The required elements go through encodeStringElement directly, so these fields must be
      // non-null when serialized.
      output.encodeStringElement(serialDescriptor, 0, content.language);
      output.encodeStringElement(serialDescriptor, 1, content.templateName);
      output.encodeStringElement(serialDescriptor, 2, content.body);
      // Under default settings a null subject is skipped, since null is its default and an absent
      // subject decodes back to null.
      if (output.shouldEncodeElementDefault(serialDescriptor, 3) || content.subject != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, content.subject);
      }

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
      // These nulls remain only for elements absent from the input. For a required element, the
      // constructor then throws.
      String subject = null;
      String language = null;
      String templateName = null;
      String body = null;

      while(reading) {
         // -1 signals the end of the structure.
         int index = input.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        // Any index above 3 aborts decoding.
                        throw new UnknownFieldException(index);
                     }

                     // subject may decode to an explicit null. Its bit is still set, so the
                     // constructor keeps that null.
                     subject = (String)input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, subject);
                     seen |= 8;
                  } else {
                     body = input.decodeStringElement(serialDescriptor, 2);
                     seen |= 4;
                  }
               } else {
                  templateName = input.decodeStringElement(serialDescriptor, 1);
                  seen |= 2;
               }
            } else {
               language = input.decodeStringElement(serialDescriptor, 0);
               seen |= 1;
            }
         } else {
            reading = false;
         }
      }

      input.endStructure(serialDescriptor);
      // With language, templateName and body present and no subject, seen = 7, which passes, and
      // subject stays null. Dropping body as well gives seen = 3, and the constructor throws.
      return new TemplateContent(seen, language, templateName, body, subject);
   }

   @Override
   @NotNull
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
