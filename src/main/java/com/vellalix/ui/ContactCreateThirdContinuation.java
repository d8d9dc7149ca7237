/*
 * Holds the suspended state of the view model's uploadAvatarFile, which saves no locals here, only
 * result and label. On resumption, invokeSuspend stores the result, sets the sign bit of label and
 * re-enters uploadAvatarFile with this object as its continuation.
 */
package com.vellalix.ui;

public final class ContactCreateThirdContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ContactCreateActivity.ContactCreateActivityViewModel this$0;

    public ContactCreateThirdContinuation(ContactCreateActivity.ContactCreateActivityViewModel contactCreateActivityViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);

        this.this$0 = contactCreateActivityViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadAvatarFile(null, this);
    }
}
