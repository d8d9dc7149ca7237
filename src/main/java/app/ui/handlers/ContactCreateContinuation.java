/*
 * Coroutine continuation for ContactCreateActivity.loadAvatarFromUri: it holds the resumed result
 * and state label, plus fields for the activity and view model, and on resumption re-enters that
 * method with itself.
 */
package app.ui.handlers;

import com.vellalix.ui.ContactCreateActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContactCreateContinuation extends ContinuationImpl {
   public ContactCreateActivity contactCreateActivity;
   public ContactCreateActivity.ContactCreateActivityViewModel viewModel;
   public Object result;
   public int label;
   public final ContactCreateActivity path;

   public ContactCreateContinuation(ContactCreateActivity activity, Continuation completion) {
      super(completion);
      this.path = activity;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption, so the re-entered method continues this state machine
      // instead of starting fresh.
      this.label |= Integer.MIN_VALUE;
      return ContactCreateActivity.loadAvatarFromUri(null, this.path, this);
   }
}
