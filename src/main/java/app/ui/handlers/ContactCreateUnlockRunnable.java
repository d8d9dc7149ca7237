/*
 * Main-thread task that finishes a contact save. It clears the activity's saving flag, then passes
 * the boolean outcome to ContactCreateActivity.handleSaveResult.
 */
package app.ui.handlers;

import com.vellalix.ui.ContactCreateActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ContactCreateUnlockRunnable implements Runnable {
    
    public final int type;
    public final ContactCreateActivity activity;
    public final boolean value;

    public ContactCreateUnlockRunnable(ContactCreateActivity activity, boolean result, int id) {
        this.type = id;
        this.activity = activity;
        this.value = result;
    }

    @Override
    public final void run() {
        // Both branches run the same steps, so the type value does not change the result.
        switch (type) {
            case 0:
                ContactCreateActivity this_handleError = activity;
                Intrinsics.checkNotNullParameter(this_handleError, "this$0");
                // The flag is cleared before the result is handled, so any work handleSaveResult
                // starts already sees saving as false.
                this_handleError.saving.set(false);
                ContactCreateActivity.handleSaveResult(this_handleError, value);
                break;
            default:
                ContactCreateActivity this_handleResult = activity;
                Intrinsics.checkNotNullParameter(this_handleResult, "this$0");
                this_handleResult.saving.set(false);
                ContactCreateActivity.handleSaveResult(this_handleResult, value);
                break;
        }
    }

}
