/*
 * Starts uploading one file chosen in the broadcast composer. The body wraps the file's Uri in a
 * one-item list and opens a new upload session under a random UUID. Each item is handed to a
 * SendMediaAttachmentsAction job launched in the upload scheduler's scope. Every job gets the same
 * tracker, result holder and composer attachment built for the file. invoke builds a fresh
 * instance through create and runs it right away, so each call starts its own jobs.
 */
package app.ui.handlers;

import android.content.Context;
import android.net.Uri;

import com.vellalix.ui.ComposeBroadcastActivity;

import java.io.File;
import java.util.List;
import java.util.UUID;

import app.vellalix.codec.AbstractDecoder;
import app.compose.media.SendMediaAttachmentsAction;
import app.compose.media.UploadScheduler;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import uploads.UploadSession;
import uploads.UploadTracker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class MediaUploadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeBroadcastActivity activity;
    public final File file;

    public MediaUploadCoroutine(ComposeBroadcastActivity composeBroadcastActivity, File file, Continuation continuation) {
        super(2, continuation);
        this.activity = composeBroadcastActivity;
        this.file = file;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine resumed with a failure, before any upload is set up.
        ResultKt.throwOnFailure(obj);
        ComposeBroadcastActivity composeBroadcastActivity = this.activity;
        Context applicationContext = composeBroadcastActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        File file = this.file;
        List items = CollectionsKt.listOf(new Uri[]{Uri.fromFile(file)});
        // Each run gets a new random session id, so two uploads of the same file do not share a
        // session.
        UploadSession uploadSession = new UploadSession(String.valueOf(UUID.randomUUID()));
        UploadTracker uploadTracker = new UploadTracker();
        ComposeAttachment uploadRequest = new ComposeAttachment(composeBroadcastActivity, file);
        UploadScheduler uploadScheduler = UploadScheduler.INSTANCE;
        // One ObjectRef is passed to every job started below, so they all work on the same result
        // slot.
        ObjectRef objectRef = new ObjectRef();
        // The list holds a single Uri, so the loop below runs once.
        int size = items.size();
        // One upload job per attachment; the scheduler keeps the most recently started one
        for (int i = 0; i < size; i++) {
            UploadScheduler.currentJob = AbstractDecoder.createCoroutineWithDefaults(uploadScheduler, null, 0, new SendMediaAttachmentsAction(applicationContext, uploadSession, false, objectRef, items, i, uploadRequest, uploadTracker, null), 3);
        }
        return Unit.INSTANCE;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((MediaUploadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MediaUploadCoroutine(this.activity, this.file, continuation);
    }
}
