/*
 * One-argument callback that receives a list of contacts and publishes it to the view model's
 * contacts value. A non-List argument fails the cast, and a null one fails the not-null check
 * under the name "it".
 */
package com.vellalix.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import functions.SuspendFunction1;

import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class ContactsListObserver extends Lambda<Object> implements SuspendFunction1 {
    public final ContactsActivity.ContactsActivityViewModel viewModel;

    public ContactsListObserver(ContactsActivity.ContactsActivityViewModel contactsActivityViewModel) {
        super(1);
        this.viewModel = contactsActivityViewModel;
    }

    @Override
    public final Object invoke(Object result) {
        List list = (List) result;
        Intrinsics.checkNotNullParameter(list, "it");
        this.viewModel.contacts.setValue(list);
        return Unit.INSTANCE;
    }
}
