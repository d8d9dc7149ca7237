package wheel.model;

import descriptors.SerialDescriptor;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import internal.GeneratedSerializer;
import generated.IntSerializer;
import generated.PluginGeneratedSerialDescriptor;
import generated.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import serialization.KSerializer;
import serialization.UnknownFieldException;

import app.helpers.AppUtils;

/**
 * Serializer for Wheel with four elements at indices 0 to 3, all flagged false and all required by
 * Wheel's constructor.
 */
public final class WheelSerializer implements GeneratedSerializer {
   public static final WheelSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      WheelSerializer serializer = new WheelSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.wheel.Wheel", serializer, 4);
      serialDescriptor.l("wheelAssetUri", false);
      serialDescriptor.l("wheelSectorCount", false);
      serialDescriptor.l("rewardIndex", false);
      serialDescriptor.l("reward", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Serializers are listed in element index order; none is nullable, so reward must be
      // non-null.
      return new KSerializer[]{StringSerializer.a, IntSerializer.a, IntSerializer.a, RewardSerializer.INSTANCE};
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
      CompositeEncoder output = encoder.e(serialDescriptor);
      output.s(0, wheel.wheelAssetUri, serialDescriptor);
      output.v(1, wheel.wheelSectorCount, serialDescriptor);
      output.v(2, wheel.rewardIndex, serialDescriptor);
      // reward is written every time, because it is a required element.
      output.n(serialDescriptor, 3, RewardSerializer.INSTANCE, wheel.reward);
      output.a(serialDescriptor);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.e(serialDescriptor);
      input.F();
      String wheelAssetUri = null;
      Reward reward = null;
      boolean decoding = true;
      // Bits 1, 2, 4 and 8 mark indices 0 to 3; a complete Wheel gives 15.
      int seen = 0;
      // These zero defaults never reach a Wheel, because the constructor rejects a missing index.
      int wheelSectorCount = 0;
      int rewardIndex = 0;

      while (decoding) {
         int index = input.h0(serialDescriptor);
         // An index of -1 ends the loop; any index above 3 is rejected.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        throw new UnknownFieldException(index);
                     }

                     // The previous reward is passed in, so a repeated key still yields a single
                     // value.
                     reward = (Reward) input.B(serialDescriptor, 3, RewardSerializer.INSTANCE, reward);
                     seen |= 8;
                     continue;
                  }
                  rewardIndex = input.T(serialDescriptor, 2);
                  seen |= 4;
                  continue;
               }
               wheelSectorCount = input.T(serialDescriptor, 1);
               seen |= 2;
               continue;
            }
            wheelAssetUri = input.w(serialDescriptor, 0);
            seen |= 1;
            continue;
         }
         decoding = false;
      }

      input.a(serialDescriptor);
      return new Wheel(seen, wheelAssetUri, wheelSectorCount, rewardIndex, reward);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
