/*
 * One-argument callback that takes a Number and stores its int value in the contacts view model's
 * selectedTab. For example, a Long 2 becomes 2, and a non-Number argument throws
 * ClassCastException.
 */
package com.vellalix.ui;

import kotlin.Unit;

import functions.SuspendFunction1;

import kotlin.jvm.internal.Lambda;

public final class ResultCountObserver extends Lambda<Object> implements SuspendFunction1 {
    public final ContactsActivity activity;

    public ResultCountObserver(ContactsActivity contactsActivity) {
        super(1);
        this.activity = contactsActivity;
    }

    @Override
    public final Object invoke(Object value) {
        int intValue = ((Number) value).intValue();
        this.activity.getViewModel().selectedTab.setValue(intValue);
        return Unit.INSTANCE;
    }
}
