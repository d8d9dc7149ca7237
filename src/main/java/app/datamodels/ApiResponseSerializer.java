/*
 * Serializes the generic ApiResponse for any result type. The caller supplies the serializer for
 * the result, so each object builds its own four-element descriptor: result, errors, isSuccess and
 * error. c() writes result and errors only when they are present unless output.r(desc) is true,
 * always writes isSuccess, and writes error only when it differs from the text built from errors.
 * d() reads elements in any order and tracks them in a bitmask that is passed to ApiResponse's
 * bitmask constructor.
 */
package app.datamodels;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResponseSerializer implements gn.f0_2 {
   /**
    * Serializer for the result element; b() also returns it as the single type argument
    * serializer.
    */
   public final dn.b_2 typeSerializer;
   public final gn.h1_2 descriptor;

   public ApiResponseSerializer(dn.b_2 typeSerial0) {
      Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
      gn.h1_2 desc = new gn.h1_2("com.onebigsplash.vapt.datamodels.ApiResponse", this, 4);
      desc.l("result", true);
      desc.l("errors", true);
      desc.l("isSuccess", false);
      desc.l("error", true);
      this.descriptor = desc;
      this.typeSerializer = typeSerial0;
   }

   @Override
   public final dn.b_2[] a() {
      dn.b_2[] serializers = ApiResponse.serializers;
      // Entries follow descriptor index order. result and errors are nullable, isSuccess is a
      // plain boolean and error is a nullable string. The errors entry reuses the second entry of
      // ApiResponse.serializers.
      return new dn.b_2[]{new dn.ServedSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(this.typeSerializer)), new dn.ServedSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializers[1])), new dn.ServedSerializer(kotlinx.serialization.internal.BooleanSerializer.INSTANCE), new dn.ServedSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE))};
   }

   @Override
   public dn.b_2[] b() {
      return new dn.b_2[]{this.typeSerializer};
   }

   @Override
   public void c(fn.d_2 encoder, Object value) {
      ApiResponse response = (ApiResponse)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(response, "value");
      gn.h1_2 desc = this.descriptor;
      fn.b_2 output = encoder.e(desc);
      ApiResponseCompanion companion = ApiResponse.Companion;
      boolean encodeError = false;
      Object result = response.result;
      // When output.r(desc) is false, a null result is left out entirely rather than written as
      // null; errors below follows the same rule.
      if(output.r(desc) || result != null) {
         output.c(desc, 0, this.typeSerializer, result);
      }

      List errors = response.errors;
      if(output.r(desc) || errors != null) {
         output.c(desc, 1, ApiResponse.serializers[1], errors);
      }

      // isSuccess has no skip condition and is written for every response.
      output.C(desc, 2, response.isSuccess);
      boolean encodeDefaults = output.r(desc);
      String error = response.error;
      // error is left out only when output.r(desc) is false and error equals the text derived from
      // errors.
      if(!encodeDefaults) {
         // the default error is the list of errors joined by line separators
         String joined = null;
         // Null or empty errors leave joined as null. In that case a null error is skipped and any
         // non-null error is written.
         if(errors != null && !errors.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            Iterator iterator = errors.iterator();
            int position = 0;
            while(iterator.hasNext()) {
               Object item = iterator.next();
               int next = position + 1;
               // position is an int counter. If it wraps negative after Integer.MAX_VALUE items,
               // throwIndexOverflow throws, so the throw null is not reached.
               if(position < 0) {
                  kotlin.collections.CollectionsKt.throwIndexOverflow();
                  throw null;
               }

               String line = (String)item;
               // Only the last item gets no separator. With separator "\n", errors ["a", "b"] give
               // "a\nb", and ["a"] gives just "a".
               if(position == errors.size() - 1) {
                  builder.append(line);
               } else {
                  builder.append(line + System.getProperty("line.separator"));
               }

               position = next;
            }

            joined = builder.toString();
         }

         // Intrinsics.areEqual treats two nulls as equal. A null error with empty errors is
         // therefore skipped, and so is an error of "a\nb" against the same joined text.
         if(!Intrinsics.areEqual(error, joined)) {
            encodeError = true;
         }
      } else {
         encodeError = true;
      }

      if(encodeError) {
         output.c(desc, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, error);
      }

      output.a(desc);
   }

   @Override
   public Object d(fn.c_2 decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      gn.h1_2 desc = this.descriptor;
      fn.a_2 input = decoder.e(desc);
      dn.b_2[] serializers = ApiResponse.serializers;
      input.F();
      boolean decoding = true;
      // bitmask of the elements that were decoded
      int seen = 0;
      Object result = null;
      List errors = null;
      boolean isSuccess = false;
      String error = null;

      while(decoding) {
         // An index of -1 ends the loop, and any index other than 0 to 3 throws
         // UnknownFieldException.
         int index = input.h0(desc);
         if(index != -1) {
            if(index != 0) {
               if(index != 1) {
                  if(index != 2) {
                     if(index != 3) {
                        throw new kotlinx.serialization.UnknownFieldException(index);
                     }

                     // Nullable elements go through U, which also receives the value held so far
                     // for that index.
                     error = (String)input.U(desc, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, error);
                     seen |= 8;
                  } else {
                     isSuccess = input.r(desc, 2);
                     seen |= 4;
                  }
               } else {
                  errors = (List)input.U(desc, 1, serializers[1], errors);
                  seen |= 2;
               }
            } else {
               result = input.U(desc, 0, this.typeSerializer, result);
               seen |= 1;
            }
         } else {
            decoding = false;
         }
      }

      input.a(desc);
      // result, errors, isSuccess and error set bits 1, 2, 4 and 8. An input with only isSuccess
      // gives seen 4.
      return new ApiResponse<>(seen, result, errors, isSuccess, error);
   }

   @Override
   public en.g_2 e() {
      return this.descriptor;
   }
}
