/*
 * Receives the result of an email or SMS screen opened from the engage screen, with kind 0
 * handling email and any other value SMS. When the result code is -1 and a contact is selected, it
 * calls showCallLogPrompt in the activity's lifecycle scope to offer logging the activity for that
 * contact, with the matching message and activity text. A null result, any other result code, or
 * no selected contact ends with nothing shown.
 */
package app.ui.handlers;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.vellalix.R;
import com.vellalix.ui.EngageMessageActivity;

import app.media.DialogUtilsKt;
import app.config.VaptSyncService;
import contact.Contact;
import kotlin.jvm.internal.Intrinsics;
import net.renvanix.ActivityUtils;

/**
 * Handles results from email or SMS activities in EngageMessageActivity.
 * Shows a prompt to log the email or SMS activity when the result is OK.
 */
public final class EngageResultHandler implements ActivityResultCallback {
    /**
     * 0 selects the email texts; every other value selects the SMS texts.
     */
    public final int kind;
    public final EngageMessageActivity activity;

    public EngageResultHandler(EngageMessageActivity engageMessageActivity, int i) {
        this.kind = i;
        this.activity = engageMessageActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        EngageMessageActivity engageMessageActivity = this.activity;
        switch (i) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                int i2 = EngageMessageActivity.ZERO;
                Intrinsics.checkNotNullParameter(engageMessageActivity, "this$0");
                // -1 is Activity.RESULT_OK. RESULT_CANCELED (0), custom codes and a null result
                // all map to 0 and skip the prompt.
                int i3 = (activityResult != null && activityResult.getResultCode() == -1) ? 1 : 0;
                switch (i3) {
                    case 1:
                        // The contact is read when the result arrives, not when the outside screen
                        // was opened, so a change of selection in between changes which contact
                        // the prompt is for.
                        Contact contact = engageMessageActivity.selectedContact;
                        if (contact != null) {
                            VaptSyncService account = engageMessageActivity.getAccount();
                            String contactId = contact.contactId;
                            String string = engageMessageActivity.getString(R.string.EngageContact_EmailActivityLogPrompt_message);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            String string2 = engageMessageActivity.getString(R.string.EngageContact_EmailActivityLogPrompt_activityText);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            LifecycleCoroutineScope lifecycleScope = ActivityUtils.getLifecycleScope(engageMessageActivity);
                            // The true argument is passed for both email and SMS; only the two
                            // strings differ between the branches.
                            DialogUtilsKt.showCallLogPrompt(engageMessageActivity, account, contactId, string, string2, true, lifecycleScope);
                        }
                        return;
                    default:
                        return;
                }
            default:
                ActivityResult activityResult2 = (ActivityResult) obj;
                int i4 = EngageMessageActivity.ZERO;
                Intrinsics.checkNotNullParameter(engageMessageActivity, "this$0");
                // The SMS branch tests the result the same way, treating a null result as not OK.
                int i5 = (activityResult2 != null && activityResult2.getResultCode() == -1) ? 1 : 0;
                switch (i5) {
                    case 1:
                        Contact contact2 = engageMessageActivity.selectedContact;
                        if (contact2 != null) {
                            VaptSyncService account2 = engageMessageActivity.getAccount();
                            String contactId2 = contact2.contactId;
                            String string3 = engageMessageActivity.getString(R.string.EngageContact_SMSActivityLogPrompt_message);
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                            String string4 = engageMessageActivity.getString(R.string.EngageContact_SMSActivityLogPrompt_activityText);
                            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                            LifecycleCoroutineScope lifecycleScope2 = ActivityUtils.getLifecycleScope(engageMessageActivity);
                            // Identical to the email call apart from the SMS message and activity
                            // text; keep the two branches in step when changing either.
                            DialogUtilsKt.showCallLogPrompt(engageMessageActivity, account2, contactId2, string3, string4, true, lifecycleScope2);
                        }
                        return;
                    default:
                        return;
                }
        }
    }
}
