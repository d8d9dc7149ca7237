/*
 * Loads one image as a bitmap with Glide and returns it as the coroutine's result. D casts its two
 * arguments, has l build a fresh job bound to the same manager and URI, and runs q on it with
 * Unit. q builds the request from the manager's context and the shared ARTWORK_OPTIONS, submits it
 * and waits on the returned future, so the bitmap comes back in a single step with no suspension.
 */
package app.media;

import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.FutureTarget;
import kotlin.Unit;

public final class BitmapFetchJob extends cm.h_2 implements jm.e_2 {
    public final PlaybackNotificationManager manager;

    public final Uri uri;

    public BitmapFetchJob(PlaybackNotificationManager playbackNotificationManager,
                          Uri uri,
                          kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.manager = playbackNotificationManager;
        this.uri = uri;
    }

    @Override
    public final Object D(Object obj, Object obj2) {
        return ((BitmapFetchJob) l((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2))
                .q(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation l(Object obj, kotlin.coroutines.Continuation continuation) {
        // l hands back a new job that carries this manager and URI but is tied to the caller's
        // continuation, rather than reusing this one.
        return new BitmapFetchJob(this.manager, this.uri, continuation);
    }

    @Override
    public final Object q(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the value passed in is rethrown at once; a successful value is
        // otherwise unused.
        kotlin.ResultKt.throwOnFailure(obj);
        RequestManager requestManager = Glide.with(this.manager.context);
        RequestBuilder bitmapBuilder = requestManager.asBitmap().apply(PlaybackNotificationManager.ARTWORK_OPTIONS);
        // android.resource URIs get the resource's theme and signature inside load(Uri).
        RequestBuilder request = bitmapBuilder.load(this.uri);
        request.getClass();
        FutureTarget futureTarget = request.submit();
        // Blocks this coroutine until the bitmap has been loaded.
        try {
            // An interrupt or a failed load thrown by get comes out wrapped in a RuntimeException.
            return futureTarget.get();
        } catch (InterruptedException | java.util.concurrent.ExecutionException e) {
            // The loader catches any failure and leaves the notification without artwork.
            throw new RuntimeException(e);
        }
    }
}
