/*
 * One-argument callback that takes a Boolean save outcome and hands it to ContactCreateActivity on
 * the UI thread, wrapped in a ContactCreateUnlockRunnable.
 */
package app.ui.handlers;

import app.callbacks.SuspendFunction1;
import kotlin.jvm.internal.Lambda;
import com.vellalix.ui.ContactCreateActivity;
import kotlin.Unit;

public final class ContactCreateLambda extends Lambda<Object> implements SuspendFunction1 {
    
    /**
     * Passed on to the runnable as 0 when it is 0, and as 1 for any other value.
     */
    public final int type;
    public final ContactCreateActivity activity;

    public ContactCreateLambda(ContactCreateActivity activity, int type) {
        super(1);
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                handleResult(((Boolean) value).booleanValue());
                return unit;
            default:
                handleResult(((Boolean) value).booleanValue());
                return unit;
        }
    }

    /**
     * runOnUiThread runs the task right away on the main thread, or queues it from any other
     * thread. This way the activity's saving flag and its result handling always run on the main
     * thread.
     */
    public final void handleResult(boolean isSuccess) {
        switch (type) {
            case 0:
                ContactCreateActivity contactCreateActivity0 = activity;
                contactCreateActivity0.runOnUiThread(new ContactCreateUnlockRunnable(contactCreateActivity0, isSuccess, 0));
                break;
            default:
                ContactCreateActivity contactCreateActivity1 = activity;
                contactCreateActivity1.runOnUiThread(new ContactCreateUnlockRunnable(contactCreateActivity1, isSuccess, 1));
                break;
        }
    }

}
