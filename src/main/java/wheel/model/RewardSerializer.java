package wheel.model;

import builtins.BuiltinHelpers;

import descriptors.SerialDescriptor;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import internal.GeneratedSerializer;
import generated.PluginGeneratedSerialDescriptor;
import generated.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import serialization.KSerializer;
import serialization.UnknownFieldException;

import app.helpers.AppUtils;

/**
 * Serializer for Reward with three elements at indices 0, 1 and 2; these indices are shared by
 * serialize, deserialize and childSerializers.
 */
public final class RewardSerializer implements GeneratedSerializer {
   public static final RewardSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      RewardSerializer serializer = new RewardSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.wheel.Reward", serializer, 3);
      // Elements are added in index order; collectUri is the only one flagged true, matching the
      // only field Reward allows to be missing.
      serialDescriptor.l("rewardAssetUri", false);
      serialDescriptor.l("rewardDescription", false);
      serialDescriptor.l("collectUri", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // One serializer per element index; only collectUri's may hold null.
      return new KSerializer[]{StringSerializer.a, StringSerializer.a, BuiltinHelpers.nullable(StringSerializer.a)};
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return AppUtils.emptyArray;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Reward reward = (Reward) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(reward, "value");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.e(serialDescriptor);
      output.s(0, reward.rewardAssetUri, serialDescriptor);
      output.s(1, reward.rewardDescription, serialDescriptor);
      // collectUri is skipped when it is null unless the check on output passes; a skipped value
      // decodes back as null.
      if (output.r(serialDescriptor) || reward.collectUri != null) {
         output.c(serialDescriptor, 2, StringSerializer.a, reward.collectUri);
      }

      output.a(serialDescriptor);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.e(serialDescriptor);
      input.F();
      String rewardDescription = null;
      String rewardAssetUri = null;
      String collectUri = null;
      boolean decoding = true;
      // One bit per decoded element: 1 assetUri, 2 description, 4 collectUri. For example, all
      // three present gives 7.
      int seen = 0;

      while (decoding) {
         int index = input.h0(serialDescriptor);
         // An index of -1 ends the loop; any index beyond 2 is rejected.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     throw new UnknownFieldException(index);
                  }

                  // The previous collectUri is passed in, so a repeated key still yields a single
                  // value.
                  collectUri = (String) input.U(serialDescriptor, 2, StringSerializer.a, collectUri);
                  seen |= 4;
                  continue;
               }
               rewardDescription = input.w(serialDescriptor, 1);
               seen |= 2;
               continue;
            }
            rewardAssetUri = input.w(serialDescriptor, 0);
            seen |= 1;
            continue;
         }
         decoding = false;
      }

      input.a(serialDescriptor);
      // Reward's constructor checks seen and rejects input missing either required field.
      return new Reward(seen, rewardAssetUri, rewardDescription, collectUri);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
