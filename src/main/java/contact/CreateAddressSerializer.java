/*
 * Encodes and decodes CreateAddress through a static descriptor whose six string elements are all
 * optional. Encoding skips a null part unless the encoder asks for defaults. Decoding accepts any
 * subset of parts in any order and marks each one in a bitmask, which the CreateAddress mask
 * constructor uses to set the missing parts to null. Because every part defaults to null, an
 * omitted part and an explicit null decode to the same address.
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
import dn.served.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import org.jetbrains.annotations.NotNull;

public final class CreateAddressSerializer implements GeneratedSerializer {
   @NotNull
   public static final CreateAddressSerializer INSTANCE;
   @NotNull
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      CreateAddressSerializer instance = new CreateAddressSerializer();
      INSTANCE = instance;
      // Six elements, indices 0 to 5, in the same order as the CreateAddress fields and their mask
      // bits.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.contact.CreateAddress", instance, 6);
      // true marks each element optional, so a payload may leave out any part.
      serialDescriptor.addElement("streetAddress", true);
      serialDescriptor.addElement("country", true);
      serialDescriptor.addElement("formatted", true);
      serialDescriptor.addElement("postalCode", true);
      serialDescriptor.addElement("locality", true);
      serialDescriptor.addElement("region", true);
      descriptor = serialDescriptor;
   }

   @Override
   @NotNull
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Every slot wraps StringSerializer the same way through BuiltinSerializersKt.nullable, matching the nullable
      // decode calls below.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
   }

   @Override
   @NotNull
   public final KSerializer[] typeParametersSerializers() {
      return y3.y_2.c;
   }

   @Override
   public final void serialize(@NotNull Encoder encoder, Object value) {
      CreateAddress address = (CreateAddress)value;
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      // The same StringSerializer instance is reused for every element.
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // A null part equals its default, so it is written only when the encoder is set to encode
      // defaults, while a non-null part is always written. Under default settings, an address with
      // only country set produces a structure holding just element 1.
      if (output.shouldEncodeElementDefault(serialDescriptor, 0) || address.streetAddress != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, address.streetAddress);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor, 1) || address.country != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, address.country);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor, 2) || address.formatted != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, address.formatted);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor, 3) || address.postalCode != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, address.postalCode);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor, 4) || address.locality != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, address.locality);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor, 5) || address.region != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, address.region);
      }

      output.endStructure(serialDescriptor);
   }

   @Override
   @NotNull
   public final Object deserialize(@NotNull Decoder decoder) {
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      input.decodeSequentially();
      // seen collects one bit per decoded element: 1, 2, 4, 8, 16 and 32 for indices 0 to 5.
      int seen = 0;
      boolean reading = true;
      String streetAddress = null;
      String country = null;
      String formatted = null;
      String postalCode = null;
      String locality = null;
      String region = null;

      while(reading) {
         // Returns -1 when no elements remain.
         int index = input.decodeElementIndex(serialDescriptor);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            // A repeated key overwrites the earlier value, and its bit simply stays set.
            streetAddress = (String)input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, streetAddress);
            seen |= 1;
            break;
         case 1:
            country = (String)input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, country);
            seen |= 2;
            break;
         case 2:
            formatted = (String)input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, formatted);
            seen |= 4;
            break;
         case 3:
            postalCode = (String)input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, postalCode);
            seen |= 8;
            break;
         case 4:
            locality = (String)input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, locality);
            seen |= 16;
            break;
         case 5:
            region = (String)input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, region);
            seen |= 32;
            break;
         // Any index outside 0 to 5 ends decoding with UnknownFieldException.
         default:
            throw new UnknownFieldException(index);
         }
      }

      input.endStructure(serialDescriptor);
      // Input with only country and postalCode gives seen = 2 | 8 = 10. The constructor keeps
      // those two parts and sets the rest to null, which matches the null start values here.
      return new CreateAddress(seen, streetAddress, country, formatted, postalCode, locality, region);
   }

   @Override
   @NotNull
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
