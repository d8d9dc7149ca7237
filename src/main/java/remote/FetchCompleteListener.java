package remote;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.UUID;

import app.update.SessionHolder;

/**
 * Ends MainActivity's Remote Config fetch: whatever its outcome, a new value in SessionHolder.session tells the
 * observing MainActivity to check the update prompts again against the config now active.
 */
public final class FetchCompleteListener implements OnCompleteListener<Boolean> {
    @Override
    public final void onComplete(@NonNull Task<Boolean> task) {
        SessionHolder.session.postValue(UUID.randomUUID().toString());
    }
}
