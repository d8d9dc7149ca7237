package callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Result of the e-mail or text app the contact details screen opened for a contact. The screen
 * reads nothing back from the other app; new activities reach it through the activities event.
 */
public final class ContactResultCallback implements ActivityResultCallback<ActivityResult> {
    @Override
    public void onActivityResult(ActivityResult result) {
        // Nothing is read back from the other app.
    }
}
