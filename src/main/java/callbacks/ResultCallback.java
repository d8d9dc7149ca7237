package callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Result of the phone or e-mail app a profile screen opened (kind picks the screen: 8 the user
 * profile, 9 its contact card). The screen reads nothing back from the other app.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Nothing is read back from the other app.
    }
}
