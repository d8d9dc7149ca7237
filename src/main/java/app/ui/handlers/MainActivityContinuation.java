/*
 * Coroutine continuation for MainActivity.initializeSession: it keeps the resumed result and state
 * label, and on resumption re-enters that method with itself.
 */
package app.ui.handlers;

import com.vellalix.ui.MainActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class MainActivityContinuation extends ContinuationImpl {
   public MainActivity savedActivity;
   public Object result;
   public int label;
   public final MainActivity activity;

   public MainActivityContinuation(MainActivity activity, Continuation completion) {
      super(completion);
      this.activity = activity;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit flags this as a resumed call of the same continuation rather than a
      // fresh one.
      this.label |= Integer.MIN_VALUE;
      return MainActivity.initializeSession(this.activity, this);
   }
}
