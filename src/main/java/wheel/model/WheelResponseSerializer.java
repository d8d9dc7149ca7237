package wheel.model;

import builtins.BuiltinHelpers;

import descriptors.SerialDescriptor;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import internal.GeneratedSerializer;
import generated.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import serialization.KSerializer;
import serialization.UnknownFieldException;

import app.helpers.AppUtils;

/**
 * Serializer for WheelResponse, whose single element, wheel, at index 0 may be absent or null.
 */
public final class WheelResponseSerializer implements GeneratedSerializer {
   public static final WheelResponseSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      WheelResponseSerializer serializer = new WheelResponseSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.wheel.WheelResponse", serializer, 1);
      // Flagged true, matching WheelResponse's constructor, which accepts a missing wheel.
      serialDescriptor.l("wheel", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{BuiltinHelpers.nullable(WheelSerializer.INSTANCE)};
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return AppUtils.emptyArray;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      WheelResponse response = (WheelResponse) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(response, "value");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.e(serialDescriptor);
      // A null wheel is skipped unless the check on output passes; a skipped value decodes back as
      // null.
      if (output.r(serialDescriptor) || response.wheel != null) {
         output.c(serialDescriptor, 0, WheelSerializer.INSTANCE, response.wheel);
      }

      output.a(serialDescriptor);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.e(serialDescriptor);
      input.F();
      boolean decoding = true;
      Wheel wheel = null;
      int seen = 0;

      while (decoding) {
         int index = input.h0(serialDescriptor);
         // An index of -1 ends the loop; any index other than 0 is rejected.
         if (index != -1) {
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            // The previous wheel is passed in, so a repeated key still yields a single value.
            wheel = (Wheel) input.U(serialDescriptor, 0, WheelSerializer.INSTANCE, wheel);
            seen |= 1;
            continue;
         }
         decoding = false;
      }

      input.a(serialDescriptor);
      // Bit 1 of seen tells the constructor whether wheel was decoded.
      return new WheelResponse(seen, wheel);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
