/*
 * Zero-argument callback that clears the contacts search by setting the activity view model's
 * searchQuery to null, and returns null as its result.
 */
package com.vellalix.ui;

import functions.ActionCallback;

import kotlin.jvm.internal.Lambda;

public final class ClearSearchHandler extends Lambda<Object> implements ActionCallback {
    public final ContactsActivity activity;

    public ClearSearchHandler(ContactsActivity contactsActivity) {
        super(0);
        this.activity = contactsActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.getViewModel().searchQuery.setValue(null);
        return null;
    }
}
