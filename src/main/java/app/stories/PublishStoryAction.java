/*
 * Zero-argument action run from confirmation dialogs on the story details screen. Kind 0 launches
 * a StoryExistenceCheck coroutine. Any other kind starts loading the story's assets through a new
 * StoryAssetDownloader.
 */
package app.stories;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.datamodels.ManageableStory;
import net.renvanix.ActivityUtils;
import app.util.Extensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PublishStoryAction extends Lambda implements Function0 {
    public final int kind;
    public final ManageableStoryDetailsFragment owner;

    public PublishStoryAction(ManageableStoryDetailsFragment manageableStoryDetailsFragment, int i) {
        super(0);
        this.kind = i;
        this.owner = manageableStoryDetailsFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches call run(), which dispatches on kind itself; invoke only adapts it to
        // Function0 by returning Unit.
        switch (this.kind) {
            case 0:
                run();
                return unit;
            default:
                run();
                return unit;
        }
    }

    public final void run() {
        int i = this.kind;
        ManageableStoryDetailsFragment manageableStoryDetailsFragment = this.owner;
        switch (i) {
            case 0:
                Extensions.launchCoroutine(ActivityUtils.getLifecycleScope(manageableStoryDetailsFragment), null, 0, new StoryExistenceCheck(manageableStoryDetailsFragment, null), 3);
                return;
            default: {
                // A new downloader is built on each call from the host activity and the fragment's
                // vapt value; requireActivity throws if the fragment is detached.
                StoryAssetDownloader downloader = new StoryAssetDownloader(manageableStoryDetailsFragment.requireActivity(), manageableStoryDetailsFragment.vapt);
                ManageableStory story = manageableStoryDetailsFragment.story;
                if (story == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("story");
                    throw null;
                }
                LifecycleCoroutineScope scope = ActivityUtils.getLifecycleScope(manageableStoryDetailsFragment);
                // Only the story id is passed, and the load runs in the fragment's lifecycle
                // scope.
                downloader.startStoryLoad(story.id, scope);
                return;
            }
        }
    }
}
