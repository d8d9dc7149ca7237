package com.vellalix.ui;

import contact.Contact;
import contact.CreateContact;

public final class ContactCreateSecondContinuation extends cm.c_2 {
    public ContactCreateActivity.ContactCreateActivityViewModel L$0;
    public Contact L$1;
    public CreateContact L$2;
    public Object result;
    public int label;
    public final ContactCreateActivity.ContactCreateActivityViewModel this$0;

    public ContactCreateSecondContinuation(ContactCreateActivity.ContactCreateActivityViewModel contactCreateActivityViewModel, am.d_2 continuation) {
        super(continuation);

        this.this$0 = contactCreateActivityViewModel;
    }

    @Override
    public final Object q(Object obj) {
        // Stores the resumed value and re-enters saveContact with this object. The sign bit is set
        // on label while its low bits stay, so 2 becomes -2147483646.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ContactCreateActivity.ContactCreateActivityViewModel.saveContact(this.this$0, null, null, this);
    }
}
