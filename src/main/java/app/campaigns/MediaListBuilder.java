/*
 * Coroutine body that wraps a list of URL strings into numbered MediaItem objects and passes them
 * to CampaignAssetDownloader.enqueueDownloads. Any throwable raised while building or enqueuing is
 * caught and turned into at most one STATUS_ERROR report on the downloader, guarded by its
 * errorReported flag, so those failures do not propagate out of the coroutine.
 */
package app.campaigns;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Coroutine for building the media list and enqueuing downloads
public final class MediaListBuilder extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final CampaignAssetDownloader holder;

    public final List urls;

    public MediaListBuilder(List list, CampaignAssetDownloader campaignAssetDownloader, Continuation continuation) {
        super(2, continuation);
        this.urls = list;
        this.holder = campaignAssetDownloader;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((MediaListBuilder) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies urls and holder into a new instance bound to the new continuation. The scope
        // argument is not kept.
        return new MediaListBuilder(this.urls, this.holder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List urls = this.urls;
        CampaignAssetDownloader holder = this.holder;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            ArrayList mediaItems = new ArrayList<>();
            // A non-String element fails the cast here with ClassCastException, which the catch
            // below turns into the error status.
            for (String url : (List<String>) urls) {
                // The index is the list size before the add, plus one, so items are numbered 1, 2,
                // 3 in URL order.
                mediaItems.add(new MediaItem(url, mediaItems.size() + 1));
            }
            urls.size();
            CampaignAssetDownloader.enqueueDownloads(holder, mediaItems);
        } catch (Throwable e) {
            // Report the error only once
            if (!holder.errorReported) {
                DownloadStatus error = DownloadStatus.STATUS_ERROR;
                // status is invoked before the flag is set, so if it throws, the flag stays false.
                holder.status.invoke(error);
                holder.errorReported = true;
            }
        }
        return Unit.INSTANCE;
    }
}
