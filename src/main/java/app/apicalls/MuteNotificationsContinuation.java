package app.apicalls;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.vellalix.codec.CommonHelpers;

/**
 * State for the suspending CommonHelpers.muteNotifications; label records where it resumes.
 */
public final class MuteNotificationsContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return CommonHelpers.muteNotifications(null, this);
    }

    protected MuteNotificationsContinuation() {
        super(null);
    }
}
