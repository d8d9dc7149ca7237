/*
 * Holds the suspended state of StoryAssetDownloader.downloadAssets so that call can continue after
 * a suspension, with its result and label fields set on each resume.
 */
package app.stories;

import java.util.Iterator;
import java.util.List;

import app.datamodels.StoryAsset;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoriesContinuation extends ContinuationImpl {
    public StoryAssetDownloader downloader;
    public List target;
    public final StoryAssetDownloader this$0;

    public Iterator iterator;

    public StoryAsset asset;

    public Object result;

    public int label;

    public StoriesContinuation(StoryAssetDownloader storyAssetDownloader, Continuation continuation) {
        super(continuation);
        this.this$0 = storyAssetDownloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping its lower bits, before downloadAssets is
        // re-entered.
        this.label |= Integer.MIN_VALUE;
        StoryAssetDownloader storyAssetDownloader = this.this$0;
        // Re-enters with null as the second argument and this object as the continuation, so
        // downloadAssets reads its state from here.
        return StoryAssetDownloader.downloadAssets(storyAssetDownloader, null, this);
    }
}
