/*
 * Handles the Boolean outcome given to it on the contact-create screen. On true it shows progress,
 * sets the saving flag and submits the activity's pending contact through the view model. On false
 * it builds a failure message that includes the contact's full name, posts it to the main thread
 * and clears the saving flag.
 */
package com.vellalix.ui;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;

import com.google.android.material.datepicker.f_2;
import com.vellalix.R;

import contact.CreateContact;

import functions.SuspendFunction1;

import app.ui.handlers.ContactCreateLambda;

import app.dispatch3.TaskDispatcher;

import kotlin.jvm.internal.Lambda;

import app.support2.BaseController;

public final class ContactSaveResultHandler extends Lambda<Object> implements SuspendFunction1 {
    public final ContactCreateActivity activity;

    public ContactSaveResultHandler(ContactCreateActivity contactCreateActivity) {
        super(1);
        this.activity = contactCreateActivity;
    }

    @Override
    public final Object invoke(Object result) {
        ContactCreateActivity contactCreateActivity = this.activity;
        // The argument must be a Boolean: another type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        if (((Boolean) result).booleanValue()) {
            contactCreateActivity.showProgress();
            CreateContact createContact = contactCreateActivity.contact;
            // With no pending contact, progress is still shown but nothing is submitted and the
            // saving flag is left as it was.
            if (createContact != null) {
                contactCreateActivity.saving.set(true);
                contactCreateActivity.getViewModel().submitContact(createContact, new ContactCreateLambda(contactCreateActivity, 1));
            }
        } else {
            String string = contactCreateActivity.getString(R.string.ContactActivitiesScreen_failedToSaveMessage);
            CreateContact failedContact = contactCreateActivity.contact;
            String message = f_2.v(string, " ", failedContact != null ? BaseController.formatFullName(failedContact) : null);
            // Posted through a Handler on the main looper, so the work runs on the UI thread
            // whichever thread called this callback.
            new Handler(Looper.getMainLooper()).post(new TaskDispatcher(11, contactCreateActivity, message));
            contactCreateActivity.saving.set(false);
        }
        return Unit.INSTANCE;
    }
}
