/*
 * Converts StoryAssets values through a shared instance and a one-element descriptor with assets
 * at index 0. It takes StoryAssets.childSerializers[0] in a, c and d rather than building its own
 * list serializer, so all three use the same ArrayListSerializer over StoryAssetSerializer.
 * Decoding stops on index -1, throws UnknownFieldException on any index but 0 and passes the
 * seen-field mask to the model constructor.
 */
package models;

import gn.h1_2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StoryAssetsSerializer implements gn.f0_2 {
   public static final StoryAssetsSerializer INSTANCE;
   public static final h1_2 descriptor;

   static {
      INSTANCE = new StoryAssetsSerializer();
      h1_2 generated = new h1_2("com.onebigsplash.vapt.responsemodels.StoryAssets", INSTANCE, 1);
      generated.l("assets", false);
      descriptor = generated;
   }

   public StoryAssetsSerializer() {
   }

   @Override
   public dn.b_2[] a() {
      return new dn.b_2[]{StoryAssets.childSerializers[0]};
   }

   @Override
   public dn.b_2[] b() {
      return y3.y_2.c;
   }

   @Override
   public void c(fn.d_2 encoder, Object value) {
      StoryAssets storyAssets = (StoryAssets) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(storyAssets, "value");
      h1_2 descriptor = StoryAssetsSerializer.descriptor;
      fn.b_2 local = encoder.e(descriptor);
      local.n(descriptor, 0, StoryAssets.childSerializers[0], storyAssets.assets);
      local.a(descriptor);
   }

   @Override
   public Object d(fn.c_2 decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      h1_2 descriptor = StoryAssetsSerializer.descriptor;
      fn.a_2 local = decoder.e(descriptor);
      dn.b_2[] serializers = StoryAssets.childSerializers;
      List assets = null;
      local.F();
      boolean decodeSequentially = true;
      int index = 0;

      while(decodeSequentially) {
         int elementIndex = local.h0(descriptor);
         if (elementIndex != -1) {
            if (elementIndex != 0) {
               throw new kotlinx.serialization.UnknownFieldException(elementIndex);
            }

            // The list decoded so far is passed in as the last argument. Bit 1 records that assets
            // arrived, so a stream without it yields mask 0 and fails in the constructor.
            assets = (List)local.B(descriptor, 0, serializers[0], assets);
            index |= 1;
         } else {
            decodeSequentially = false;
         }
      }

      local.a(descriptor);
      return new StoryAssets(index, assets);
   }

   @Override
   public en.g_2 e() {
      return descriptor;
   }
}
