/*
 * Builds one shared static u0_2 instance when the class loads, passing the same h2_2.B value twice
 * and an empty string.
 */
package app.proto;

import com.google.protobuf.d2_2;
import com.google.protobuf.h2_2;
import com.google.protobuf.u0_2;

public abstract class ProtoDescriptors {
   public static final u0_2 emptyValue;

   static {
      d2_2 fieldType = h2_2.B;
      emptyValue = new u0_2(fieldType, fieldType, "");
   }
}
