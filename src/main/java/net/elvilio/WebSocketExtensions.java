/*
 * An immutable value of six extension settings. equals, hashCode and toString all cover the same
 * six fields in constructor order, so two instances built from equal arguments are equal and hash
 * alike.
 */
package net.elvilio;

import kotlin.jvm.internal.Intrinsics;

public final class WebSocketExtensions {
   public final boolean clientNoContextTakeover;
   public final Integer serverMaxWindowBits;
   public final boolean serverNoContextTakeover;
   public final boolean unknownValues;
   public final Integer clientMaxWindowBits;
   public final boolean perMessageDeflate;

   /**
    * Both window-bit values may be null, and a null counts as a value of its own in equals and
    * hashCode.
    */
   public WebSocketExtensions(boolean perMessageDeflate, Integer clientMaxWindowBits, boolean clientNoContextTakeover, Integer serverMaxWindowBits, boolean serverNoContextTakeover, boolean unknownValues) {
       this.perMessageDeflate = perMessageDeflate;
       this.clientMaxWindowBits = clientMaxWindowBits;
       this.clientNoContextTakeover = clientNoContextTakeover;
       this.serverMaxWindowBits = serverMaxWindowBits;
       this.serverNoContextTakeover = serverNoContextTakeover;
       this.unknownValues = unknownValues;
   }

   @Override
   public final boolean equals(Object other) {
       if (this == other) {
           return true;
       } else if (!(other instanceof WebSocketExtensions)) {
           return false;
       } else {
           WebSocketExtensions that = (WebSocketExtensions)other;
           // Fields are compared in constructor order, and the first difference returns false.
           // Intrinsics.areEqual treats two nulls as equal.
           if (this.perMessageDeflate != that.perMessageDeflate) {
               return false;
           } else if (!Intrinsics.areEqual(this.clientMaxWindowBits, that.clientMaxWindowBits)) {
               return false;
           } else if (this.clientNoContextTakeover != that.clientNoContextTakeover) {
               return false;
           } else if (!Intrinsics.areEqual(this.serverMaxWindowBits, that.serverMaxWindowBits)) {
               return false;
           } else if (this.serverNoContextTakeover != that.serverNoContextTakeover) {
               return false;
           } else {
               return this.unknownValues == that.unknownValues;
           }
       }
   }

   @Override
   public final int hashCode() {
       // Booleans count as 1 or 0 and a null Integer as 0, each step multiplied by 31. With
       // everything false or null the result is 0. With only unknownValues true it is 1, and with
       // only perMessageDeflate true it is 31^5 = 28629151.
       int result = (this.perMessageDeflate ? 1 : 0) * 31;
       Integer clientBits = this.clientMaxWindowBits;
       result = (result + (clientBits == null ? 0 : clientBits.hashCode())) * 31;
       result = (result + (this.clientNoContextTakeover ? 1 : 0)) * 31;
       Integer serverBits = this.serverMaxWindowBits;
       result = (result + (serverBits != null ? serverBits.hashCode() : 0)) * 31;
       result = (result + (this.serverNoContextTakeover ? 1 : 0)) * 31;
       return result + (this.unknownValues ? 1 : 0);
   }

   @Override
   public final String toString() {
       // Null window bits print as "null".
       return "WebSocketExtensions(perMessageDeflate=" + this.perMessageDeflate + ", clientMaxWindowBits=" + this.clientMaxWindowBits + ", clientNoContextTakeover=" + this.clientNoContextTakeover + ", serverMaxWindowBits=" + this.serverMaxWindowBits + ", serverNoContextTakeover=" + this.serverNoContextTakeover + ", unknownValues=" + this.unknownValues + ")";
   }
}
