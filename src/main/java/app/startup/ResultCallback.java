/*
 * Activity-result callback for the compose fragment that starts follow-up coroutine work on the
 * fragment's lifecycle scope, with the work chosen by kind. Kind 0 receives a Uri and passes
 * ComposeMessageAttachmentLoader for it with the main dispatcher. Kind 1 receives a Boolean and,
 * on true, passes ComposeMessagePendingUriHandler. Any other kind receives a Boolean and, on true,
 * passes ComposeMessageDelayedPreview for the fragment's pendingUri, with no dispatcher. A null
 * Uri, a false result or a null pendingUri starts nothing.
 */
package app.startup;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.vellalix.codec.AbstractDecoder;


import kotlinx.coroutines.internal.MainDispatcherLoader;

import net.renvanix.ActivityUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class ResultCallback implements ActivityResultCallback {
    public final int kind;
    public final ComposeMessageFragment owner;

    public ResultCallback(ComposeMessageFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object p0) {
        int kind = this.kind;
        ComposeMessageFragment composeMessageFragment = owner;
        switch (kind) {
            case 0:
                Uri uri = (Uri) p0;
                Intrinsics.checkNotNullParameter(composeMessageFragment, "this$0");
                // A null Uri is ignored, so no attachment work starts.
                if (uri != null) {
                    LifecycleCoroutineScope scope = ActivityUtils.getLifecycleScope(composeMessageFragment);
                    DefaultScheduler defaultDispatcher = DefaultScheduler.INSTANCE;
                    AbstractDecoder.createCoroutineWithDefaults(scope, MainDispatcherLoader.dispatcher, 0, new ComposeMessageAttachmentLoader(composeMessageFragment, uri, null), 2);
                    return;
                }
                return;
            case 1:
                // The result is unboxed, so a null Boolean would throw NullPointerException here.
                Boolean bool = (Boolean) p0;
                Intrinsics.checkNotNullParameter(composeMessageFragment, "this$0");
                if (bool.booleanValue()) {
                    LifecycleCoroutineScope scope2 = ActivityUtils.getLifecycleScope(composeMessageFragment);
                    DefaultScheduler defaultDispatcher2 = DefaultScheduler.INSTANCE;
                    AbstractDecoder.createCoroutineWithDefaults(scope2, MainDispatcherLoader.dispatcher, 0, new ComposeMessagePendingUriHandler(composeMessageFragment, null), 2);
                    return;
                }
                return;
            default:
                Boolean bool2 = (Boolean) p0;
                Intrinsics.checkNotNullParameter(composeMessageFragment, "this$0");
                if (bool2.booleanValue()) {
                    // pendingUri was set by MenuItemClickListener before the capture was launched;
                    // if the insert there returned null, nothing starts.
                    Uri uri2 = composeMessageFragment.pendingUri;
                    if (uri2 != null) {
                        AbstractDecoder.createCoroutineWithDefaults(ActivityUtils.getLifecycleScope(composeMessageFragment), null, 0, new ComposeMessageDelayedPreview(composeMessageFragment, uri2, null), 3);
                    }
                }
                return;
        }
    }
}
