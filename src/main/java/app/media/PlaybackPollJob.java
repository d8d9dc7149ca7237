/*
 * Continuation object for MediaPlayerManager.pollPosition. invokeSuspend stores the resumed value
 * in result, sets the top bit of label, and calls pollPosition again with null, 0 and itself.
 */
package app.media;

import xm.q0_2;

public final class PlaybackPollJob extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MediaPlayerManager manager;
    public q0_2 channel;
    public long millis;
    public Object result;
    public int label;
    public final MediaPlayerManager owner;

    public PlaybackPollJob(MediaPlayerManager mediaPlayerManager, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = mediaPlayerManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.pollPosition(null, 0L, this);
    }
}
