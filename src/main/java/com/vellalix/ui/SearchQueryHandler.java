/*
 * Checks a submitted search term for the contacts screen. A term shorter than three characters
 * brings up a dialog with the Search title and the not-enough-symbols message. A longer term is
 * published to the view model's searchQuery.
 */
package com.vellalix.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.vellalix.R;

import functions.SuspendFunction1;

import kotlin.jvm.internal.Lambda;

import app.media.DialogUtilsKt;

public final class SearchQueryHandler extends Lambda<Object> implements SuspendFunction1 {
    public final ContactsActivity activity;

    public SearchQueryHandler(ContactsActivity contactsActivity) {
        super(1);
        this.activity = contactsActivity;
    }

    @Override
    public final Object invoke(Object value) {
        String query = (String) value;
        Intrinsics.checkNotNullParameter(query, "it");
        // Length counts raw characters, spaces included: "ab" is rejected, while "ab " is accepted
        // and stored as typed.
        if (query.length() < 3) {
            String title = this.activity.getString(R.string.Search);
            ContactsActivity contactsActivity = this.activity;
            String message = contactsActivity.getString(R.string.UsersTrialShareScreen_notEnoughSearchTermSymbolsMessage);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            String okLabel = contactsActivity.getString(R.string.OK);
            Intrinsics.checkNotNullExpressionValue(okLabel, "getString(...)");
            // searchQuery keeps its previous value on this path.
            DialogUtilsKt.showDialogWithListener(contactsActivity, title, message, okLabel, null);
        } else {
            this.activity.getViewModel().searchQuery.setValue(query);
        }
        return Unit.INSTANCE;
    }
}
