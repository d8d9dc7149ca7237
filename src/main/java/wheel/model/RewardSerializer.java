/*
 * Encodes and decodes Reward as a structure of three elements: two required strings and an
 * optional, nullable collectUri. The static block builds the single instance and its descriptor.
 * Element indices 0 to 2 tie the descriptor, childSerializers, serialize and deserialize together,
 * so they must change together. Decoding gathers fields into locals and records which ones arrived
 * in a bitmask that the Reward constructor checks.
 */
package wheel.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import app.helpers.AppUtils;

public final class RewardSerializer implements GeneratedSerializer {
   public static final RewardSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      RewardSerializer serializer = new RewardSerializer();
      INSTANCE = serializer;
      // The last argument is the element count and must match the addElement calls below.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.wheel.Reward", serializer, 3);
      serialDescriptor.addElement("rewardAssetUri", false);
      serialDescriptor.addElement("rewardDescription", false);
      // true marks collectUri as optional, so input may omit it; the two elements added with false
      // must be present.
      serialDescriptor.addElement("collectUri", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The order follows the element indices; the third serializer is wrapped as nullable so a
      // null collectUri can be written and read.
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // Reward has no type parameters, so no serializers are needed here.
      return AppUtils.emptyArray;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Reward reward = (Reward) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(reward, "value");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      output.encodeStringElement(serialDescriptor, 0, reward.rewardAssetUri);
      output.encodeStringElement(serialDescriptor, 1, reward.rewardDescription);
      // A null collectUri is left out of the output unless the encoder asks for default values.
      if (output.shouldEncodeElementDefault(serialDescriptor, 0) || reward.collectUri != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, reward.collectUri);
      }

      output.endStructure(serialDescriptor);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      input.decodeSequentially();
      String rewardDescription = null;
      String rewardAssetUri = null;
      String collectUri = null;
      boolean decoding = true;
      int seen = 0;

      // Reads element indices until the decoder reports -1 for the end of the structure; the
      // fields may arrive in any order.
      while (decoding) {
         int index = input.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     // An index outside 0 to 2 matches no field and aborts decoding.
                     throw new UnknownFieldException(index);
                  }

                  // A repeated key overwrites the earlier value.
                  collectUri = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, collectUri);
                  seen |= 4;
                  continue;
               }
               rewardDescription = input.decodeStringElement(serialDescriptor, 1);
               seen |= 2;
               continue;
            }
            rewardAssetUri = input.decodeStringElement(serialDescriptor, 0);
            seen |= 1;
            continue;
         }
         decoding = false;
      }

      input.endStructure(serialDescriptor);
      // Example: input with only the two required strings leaves seen at 3, so collectUri is null;
      // input without rewardDescription leaves seen at 5 and the constructor throws.
      return new Reward(seen, rewardAssetUri, rewardDescription, collectUri);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
