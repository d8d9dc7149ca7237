/*
 * Holds the suspended state of ContactCreateActivityViewModel.syncContactAvatar. L$0 to L$2 are
 * typed slots for the view model and two CreateContact values. On resumption, invokeSuspend stores
 * the incoming result, marks label with its sign bit and calls syncContactAvatar again, passing
 * this object as the continuation so the call can pick up from it.
 */
package com.vellalix.ui;

import contact.CreateContact;

public final class ContactCreateFirstContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContactCreateActivity.ContactCreateActivityViewModel L$0;
    public CreateContact L$1;
    public CreateContact L$2;
    public Object result;
    public int label;
    public final ContactCreateActivity.ContactCreateActivityViewModel this$0;

    public ContactCreateFirstContinuation(ContactCreateActivity.ContactCreateActivityViewModel contactCreateActivityViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);

        this.this$0 = contactCreateActivityViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws Throwable {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of label, which
        // hold the resume point, stay as they were.
        this.label |= Integer.MIN_VALUE;
        return ContactCreateActivity.ContactCreateActivityViewModel.syncContactAvatar(this.this$0, null, this);
    }
}
