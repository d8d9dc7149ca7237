/*
 * Holds the suspended state of ContactCreateActivityViewModel.saveContact. L$0 to L$2 are typed
 * slots for the view model, a Contact and a CreateContact. On resumption, invokeSuspend stores the
 * incoming result, marks label with its sign bit and calls saveContact again, passing this object
 * as the continuation so the call can pick up from it.
 */
package com.vellalix.ui;

import contact.Contact;
import contact.CreateContact;

public final class ContactCreateSecondContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContactCreateActivity.ContactCreateActivityViewModel L$0;
    public Contact L$1;
    public CreateContact L$2;
    public Object result;
    public int label;
    public final ContactCreateActivity.ContactCreateActivityViewModel this$0;

    public ContactCreateSecondContinuation(ContactCreateActivity.ContactCreateActivityViewModel contactCreateActivityViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);

        this.this$0 = contactCreateActivityViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so the lower bits of label that record where saveContact
        // stopped are preserved.
        this.label |= Integer.MIN_VALUE;
        return ContactCreateActivity.ContactCreateActivityViewModel.saveContact(this.this$0, null, null, this);
    }
}
