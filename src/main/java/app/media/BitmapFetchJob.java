package app.media;

import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class BitmapFetchJob extends cm.h_2 implements jm.e_2 {
    public final PlaybackNotificationManager manager;

    public final Uri uri;

    public BitmapFetchJob(PlaybackNotificationManager playbackNotificationManager,
                          Uri uri,
                          am.d_2 continuation) {
        super(2, continuation);
        this.manager = playbackNotificationManager;
        this.uri = uri;
    }

    @Override
    public final Object D(Object obj, Object obj2) {
        // Builds a fresh job bound to the given continuation and runs it at once.
        return ((BitmapFetchJob) l((kotlinx.coroutines.CoroutineScope) obj, (am.d_2) obj2))
                .q(wl.v_2.a);
    }

    @Override
    public final am.d_2 l(Object obj, am.d_2 continuation) {
        return new BitmapFetchJob(this.manager, this.uri, continuation);
    }

    @Override
    public final Object q(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        lj.c0_2.u0(obj);
        RequestManager requestManager = Glide.e(this.manager.context);
        h8.g_2 options = PlaybackNotificationManager.ARTWORK_OPTIONS;
        // Holding the manager's monitor keeps this call from interleaving with other synchronized
        // users of the same instance.
        synchronized (requestManager) {
            requestManager.t(options);
        }
        RequestBuilder bitmapBuilder = requestManager.f();
        RequestBuilder request = bitmapBuilder.F(this.uri);
        // Only android.resource URIs take the extra builder step. A null uri skips it without
        // throwing.
        if (this.uri != null && "android.resource".equals(this.uri.getScheme())) {
            request = bitmapBuilder.A(request);
        }
        // Calling getClass throws NullPointerException if request is null, so it fails here rather
        // than later.
        request.getClass();
        h8.e_2 futureTarget = new h8.e_2();
        // Blocks this coroutine until the bitmap has been loaded.
        request.E(futureTarget, futureTarget, request, qm.r.s);
        return futureTarget.get();
    }
}
