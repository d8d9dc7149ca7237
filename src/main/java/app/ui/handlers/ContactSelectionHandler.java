/*
 * Fills fields of the contact-create form from one entry of a ContactFieldLists, picked by an
 * index passed to e. kind, fixed when the handler is built, decides which list is read and which
 * fields are written. e only turns its argument into an int and calls applySelection, which needs
 * the activity's binding to be set and throws UninitializedPropertyAccessException otherwise.
 */
package app.ui.handlers;

import android.widget.EditText;

import app.contacts.ContactFieldLists;
import app.binding.FormBinding;

import com.vellalix.ui.ContactCreateActivity;

import java.util.ArrayList;

import handlers.PostalAddress;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes the list entry at the chosen index into the contact form.
 *
 * kind: 0 = e-mail, 1 = phone, any other value = the address fields.
 */
public final class ContactSelectionHandler extends Lambda<Object> implements jm.c_2 {
    /**
     * kind is fixed at construction and picks which list applySelection reads: emails, phones or
     * addresses.
     */
    public final int kind;
    public final ContactCreateActivity activity;
    public final ContactFieldLists data;

    /**
     * super(1) gives the lambda an arity of one, matching the single index that e takes.
     */
    public ContactSelectionHandler(int kind, ContactFieldLists data, ContactCreateActivity activity) {
        super(1);
        this.kind = kind;
        this.activity = activity;
        this.data = data;
    }

    /**
     * index must be within the chosen list, or ArrayList.get throws IndexOutOfBoundsException;
     * each list is cast to ArrayList, so another List type fails the cast. Kind 0 writes the
     * e-mail into zipInput and kind 1 the phone into notesInput, replacing any text already there.
     */
    public final void applySelection(int index) {
        switch (kind) {
            case 0:
                FormBinding formBinding = this.activity.binding;
                if (formBinding != null) {
                    ((EditText) formBinding.zipInput).setText((CharSequence) ((ArrayList) data.emails).get(index));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                FormBinding formBinding2 = this.activity.binding;
                if (formBinding2 != null) {
                    ((EditText) formBinding2.notesInput).setText((CharSequence) ((ArrayList) data.phones).get(index));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                // For any kind other than 0 or 1 the same PostalAddress is read five times, and
                // its street, city, region, postcode and country go to cityInput, firstNameInput,
                // addressInput, phoneInput and emailInput in that order; e.g. kind 2 with index 1
                // fills all five from the second address.
                FormBinding formBinding3 = this.activity.binding;
                if (formBinding3 != null) {
                    ((EditText) formBinding3.cityInput).setText(((PostalAddress) ((ArrayList) data.addresses).get(index)).street);
                    ((EditText) formBinding3.firstNameInput).setText(((PostalAddress) ((ArrayList) data.addresses).get(index)).city);
                    ((EditText) formBinding3.addressInput).setText(((PostalAddress) ((ArrayList) data.addresses).get(index)).region);
                    ((EditText) formBinding3.phoneInput).setText(((PostalAddress) ((ArrayList) data.addresses).get(index)).postcode);
                    ((EditText) formBinding3.emailInput).setText(((PostalAddress) ((ArrayList) data.addresses).get(index)).country);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    @Override
    public final Object e(Object obj) {
        // The argument must be a Number; intValue drops any fraction, so 2.7 selects index 2.
        int intValue = ((Number) obj).intValue();
        switch (kind) {
            case 0:
                applySelection(intValue);
                return Unit.INSTANCE;
            case 1:
                applySelection(intValue);
                return Unit.INSTANCE;
            default:
                applySelection(intValue);
                return Unit.INSTANCE;
        }
    }
}
