/*
 * Encodes and decodes ContactsResult through a static descriptor of four required elements: three
 * ints and a contact list. Both directions take the list serializer from
 * ContactsResult.childSerializers slot 3, so they share a single list serializer. Decoding accepts
 * elements in any order and sets one mask bit per element seen. The check that all fields are
 * present is left to the ContactsResult constructor.
 */
package contact;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import org.jetbrains.annotations.NotNull;

public final class ContactsResultSerializer implements GeneratedSerializer {
   @NotNull
   public static final ContactsResultSerializer INSTANCE;
   @NotNull
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      ContactsResultSerializer instance = new ContactsResultSerializer();
      INSTANCE = instance;
      // The count 4 must equal the number of addElement calls below, and their order fixes indices
      // 0 to 3.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.contact.ContactsResult", instance, 4);
      serialDescriptor.addElement("skippedRecords", false);
      serialDescriptor.addElement("pageSize", false);
      serialDescriptor.addElement("total", false);
      serialDescriptor.addElement("records", false);
      descriptor = serialDescriptor;
   }

   @Override
   @NotNull
   public final KSerializer[] childSerializers() {
      KSerializer[] resultSerializers = ContactsResult.childSerializers;
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      // One IntSerializer serves all three count fields, and slot 3 comes from ContactsResult so
      // the list serializer is not built again here.
      return new KSerializer[]{intSerializer, intSerializer, intSerializer, resultSerializers[3]};
   }

   @Override
   @NotNull
   public final KSerializer[] typeParametersSerializers() {
      return y3.y_2.c;
   }

   @Override
   public final void serialize(@NotNull Encoder encoder, Object value) {
      ContactsResult result = (ContactsResult)value;
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      // Every element is written unconditionally and in index order, since none of them is
      // optional.
      output.encodeIntElement(serialDescriptor, 0, result.skippedRecords);
      output.encodeIntElement(serialDescriptor, 1, result.pageSize);
      output.encodeIntElement(serialDescriptor, 2, result.total);
      output.encodeSerializableElement(serialDescriptor, 3, ContactsResult.childSerializers[3], result.records);
      output.endStructure(serialDescriptor);
   }

   @Override
   @NotNull
   public final Object deserialize(@NotNull Decoder decoder) {
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      KSerializer[] serializers = ContactsResult.childSerializers;
      input.decodeSequentially();
      List records = null;
      int seen = 0;
      boolean reading = true;
      // These zeros stay only for elements absent from the input, and in that case the constructor
      // throws, so they never reach a built object.
      int skippedRecords = 0;
      int pageSize = 0;
      int total = 0;

      while(reading) {
         // Returns -1 once every element in the input has been read.
         int index = input.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        // An index outside 0 to 3 aborts decoding.
                        throw new UnknownFieldException(index);
                     }

                     // The list read so far is passed in as the previous value for this element.
                     records = (List)input.decodeSerializableElement(serialDescriptor, 3, serializers[3], records);
                     seen |= 8;
                  } else {
                     total = input.decodeIntElement(serialDescriptor, 2);
                     seen |= 4;
                  }
               } else {
                  pageSize = input.decodeIntElement(serialDescriptor, 1);
                  seen |= 2;
               }
            } else {
               skippedRecords = input.decodeIntElement(serialDescriptor, 0);
               seen |= 1;
            }
         } else {
            reading = false;
         }
      }

      input.endStructure(serialDescriptor);
      // When all four elements are present, seen = 1 | 2 | 4 | 8 = 15, which passes the
      // constructor check.
      return new ContactsResult(seen, skippedRecords, pageSize, total, records);
   }

   @Override
   @NotNull
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
