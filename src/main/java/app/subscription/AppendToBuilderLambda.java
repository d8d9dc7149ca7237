/*
 * One-argument function that appends to a shared StringBuilder. Kind 0 appends the argument as a
 * String, and any other kind appends ik.b_2.a applied to the argument's byte value; both return
 * Unit.
 */
package app.subscription;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class AppendToBuilderLambda extends Lambda<Object> implements jm.c_2 {
   /**
    * Kind selector, not the lambda's arity, which super(1) fixes at one.
    */
   public final int arity;
   public final StringBuilder $builder;

   public AppendToBuilderLambda(StringBuilder builder, int kind) {
      super(1);
      this.arity = kind;
      this.$builder = builder;
   }

   @Override
   public final Object e(Object it) {
      Unit var10000;
      switch(this.arity) {
      case 0:
         String text = (String)it;
         Intrinsics.checkNotNullParameter(text, "it");
         this.$builder.append(text);
         var10000 = Unit.INSTANCE;
         break;
      default:
         this.$builder.append(ik.b_2.a(((Number)it).byteValue()));
         var10000 = Unit.INSTANCE;
      }

      return var10000;
   }
}
