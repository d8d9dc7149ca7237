/*
 * Acts as a one-argument callback for the contact details screen, with kind choosing the action.
 * Kind 0 takes a ContactActivity and shows a failed-activity alert with Retry, Delete and Cancel,
 * handled by TaskLambda 16. Any other kind casts its argument to Contact and passes it to
 * showContactOptions, which switches on kind again. There, 1 lists call, SMS and copy for the
 * phone number, 2 lists email, email template and copy for the email, and any other value lists
 * show-map and copy for the formatted address. Every path returns Unit.
 */
package app.ui.handlers;

import com.vellalix.R;
import com.vellalix.ui.ContactDetailsActivity;

import app.contacts.actions.ContactOptionsHandler;
import app.media.DialogUtilsKt;
import app.ui.lambda.TaskLambda;
import kotlin.Pair;
import kotlin.jvm.internal.Lambda;
import contact.Address;
import contact.Contact;
import contact.ContactActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles contact action sheet interactions for contact details activity.
 * Shows the failed activity alert, contact options (call, SMS, email) or address map based on kind.
 */
public final class ContactActionSheetHandler extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Set at construction and never changed; it selects both the argument type invoke expects and
     * the sheet showContactOptions builds.
     */
    public final int kind;
    public final ContactDetailsActivity activity;

    public ContactActionSheetHandler(ContactDetailsActivity contactDetailsActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = contactDetailsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        ContactDetailsActivity contactDetailsActivity = this.activity;
        switch (i) {
            case 0:
                // The cast throws ClassCastException if kind 0 receives something other than a
                // ContactActivity; the null check after it rejects null.
                ContactActivity contactActivity = (ContactActivity) obj;
                Intrinsics.checkNotNullParameter(contactActivity, "contactActivity");
                DialogUtilsKt.showAlertDialog(
                        contactDetailsActivity,
                        R.string.ContactDetailsScreen_Alert_failedToSendActivity,
                        contactActivity.note,
                        R.string.Retry,
                        R.string.Delete,
                        R.string.Cancel,
                        new TaskLambda(16, contactDetailsActivity, contactActivity)
                );
                return unit;
            case 1:
                // Cases 1, 2 and default make the same call; the branching that matters happens
                // inside showContactOptions.
                showContactOptions((Contact) obj);
                return unit;
            case 2:
                showContactOptions((Contact) obj);
                return unit;
            default:
                showContactOptions((Contact) obj);
                return unit;
        }
    }

    public final void showContactOptions(Contact contact) {
        ContactDetailsActivity contactDetailsActivity = this.activity;
        switch (this.kind) {
            case 1:
                // A null contact or a missing phone number shows no sheet, so the tap is ignored.
                if (contact != null) {
                    String str = contact.phoneNumber;
                    if (str != null) {
                        DialogUtilsKt.showActionList(
                                contactDetailsActivity,
                                new Pair[]{
                                        new Pair(contactDetailsActivity.getString(R.string.Call), Integer.valueOf(R.drawable.material_icon_phone)),
                                        new Pair(contactDetailsActivity.getString(R.string.SMS), Integer.valueOf(R.drawable.material_icon_message_processing)),
                                        new Pair(contactDetailsActivity.getString(R.string.Copy), Integer.valueOf(R.drawable.material_icon_content_copy))
                                },
                                new ContactOptionsHandler(contactDetailsActivity, str, contactDetailsActivity.resultLauncher, contact)
                        );
                        return;
                    }
                }
                return;
            case 2:
                // Same guard as the phone case: without an email, no sheet appears.
                if (contact != null) {
                    String str2 = contact.email;
                    if (str2 != null) {
                        // This ContactOptionsHandler constructor takes the launcher before the
                        // contact and the email last, unlike the phone case, so the argument order
                        // must be kept.
                        DialogUtilsKt.showActionList(
                                contactDetailsActivity,
                                new Pair[]{
                                        new Pair(contactDetailsActivity.getString(R.string.Email), Integer.valueOf(R.drawable.material_icon_email)),
                                        new Pair(contactDetailsActivity.getString(R.string.ContactDetailsScreen_ActionSheet_emailTemplate), Integer.valueOf(R.drawable.material_icon_email)),
                                        new Pair(contactDetailsActivity.getString(R.string.Copy), Integer.valueOf(R.drawable.material_icon_content_copy))
                                },
                                new ContactOptionsHandler(contactDetailsActivity, contactDetailsActivity.resultLauncher, contact, str2)
                        );
                        return;
                    }
                }
                return;
            default:
                // invoke never sends kind 0 here, so in practice this branch serves kinds other
                // than 1 and 2; a null address shows nothing.
                if (contact != null) {
                    Address address = contact.address;
                    if (address != null) {
                        // The address is formatted once here and captured by TaskLambda 19 along
                        // with the activity.
                        String formatAddress = address.formatAddress();
                        Intrinsics.checkNotNullParameter(contactDetailsActivity, "<this>");
                        DialogUtilsKt.showActionList(
                                contactDetailsActivity,
                                new Pair[]{
                                        new Pair(contactDetailsActivity.getString(R.string.ContactDetailsScreen_ActionSheet_showMap), Integer.valueOf(R.drawable.material_icon_map_marker)),
                                        new Pair(contactDetailsActivity.getString(R.string.Copy), Integer.valueOf(R.drawable.material_icon_content_copy))
                                },
                                new TaskLambda(19, formatAddress, contactDetailsActivity)
                        );
                        return;
                    }
                }
                return;
        }
    }
}
