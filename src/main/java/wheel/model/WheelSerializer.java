/*
 * Encodes and decodes Wheel as a structure of four elements: a string URI, two ints and a nested
 * Reward written through RewardSerializer. The static block creates the single instance and its
 * descriptor. Indices 0 to 3 line up across the descriptor, childSerializers, serialize and
 * deserialize, so a change to any field must touch all four. Decoding collects fields in any order
 * and tracks which arrived in a bitmask that the Wheel constructor checks.
 */
package wheel.model;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import app.helpers.AppUtils;

public final class WheelSerializer implements GeneratedSerializer {
   public static final WheelSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      WheelSerializer serializer = new WheelSerializer();
      INSTANCE = serializer;
      // The element count 4 must equal the number of addElement calls below.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.wheel.Wheel", serializer, 4);
      serialDescriptor.addElement("wheelAssetUri", false);
      serialDescriptor.addElement("wheelSectorCount", false);
      serialDescriptor.addElement("rewardIndex", false);
      // Every element is required, so input that lacks any of them fails when the Wheel is built.
      serialDescriptor.addElement("reward", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The order follows the element indices, and no serializer is nullable, matching the
      // non-null fields.
      return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, RewardSerializer.INSTANCE};
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return AppUtils.emptyArray;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Wheel wheel = (Wheel) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(wheel, "value");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      // All four elements are always written in index order, since none is optional.
      output.encodeStringElement(serialDescriptor, 0, wheel.wheelAssetUri);
      output.encodeIntElement(serialDescriptor, 1, wheel.wheelSectorCount);
      output.encodeIntElement(serialDescriptor, 2, wheel.rewardIndex);
      // The reward is written as a nested structure by RewardSerializer, which applies its own
      // rule for leaving out collectUri.
      output.encodeSerializableElement(serialDescriptor, 3, RewardSerializer.INSTANCE, wheel.reward);
      output.endStructure(serialDescriptor);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      input.decodeSequentially();
      String wheelAssetUri = null;
      Reward reward = null;
      boolean decoding = true;
      int seen = 0;
      // The ints start at 0 only as placeholders; the bitmask, not these values, shows whether
      // they were read.
      int wheelSectorCount = 0;
      int rewardIndex = 0;

      while (decoding) {
         // Reads indices until the decoder returns -1 for the end of the structure.
         int index = input.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        // An index outside 0 to 3 matches no field and aborts decoding.
                        throw new UnknownFieldException(index);
                     }

                     // The nested reward is decoded by RewardSerializer; a missing required reward
                     // field throws there, before this Wheel is built.
                     reward = (Reward) input.decodeSerializableElement(serialDescriptor, 3, RewardSerializer.INSTANCE, reward);
                     seen |= 8;
                     continue;
                  }
                  rewardIndex = input.decodeIntElement(serialDescriptor, 2);
                  seen |= 4;
                  continue;
               }
               wheelSectorCount = input.decodeIntElement(serialDescriptor, 1);
               seen |= 2;
               continue;
            }
            wheelAssetUri = input.decodeStringElement(serialDescriptor, 0);
            seen |= 1;
            continue;
         }
         decoding = false;
      }

      input.endStructure(serialDescriptor);
      // Example: input with the URI, both ints and the reward gives seen = 1 | 2 | 4 | 8 = 15 and
      // a Wheel; dropping rewardIndex gives 11 and the constructor throws.
      return new Wheel(seen, wheelAssetUri, wheelSectorCount, rewardIndex, reward);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
