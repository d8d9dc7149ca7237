/*
 * Applies a story-seen event to a NewsFeedViewModel's stories row and then re-emits the feed. D
 * makes a fresh instance through l and runs q at once with Unit, so the whole update finishes in
 * one pass. The stories row is replaced by a new StoriesFeedItem rather than edited, and emitFeed
 * runs whether or not there were stories.
 */
package app.feed.items;

import com.vellalix.ui.feedlist.newsfeed.NewsFeedViewModel;

import app.datamodels.ManageableStory;

import java.util.ArrayList;
import java.util.Collection;

import events.StoryWasSeenEvent;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LoadNewsFeedCoroutine extends cm.h_2 implements jm.e_2 {
    public final NewsFeedViewModel viewModel;
    public final StoryWasSeenEvent item;

    public LoadNewsFeedCoroutine(NewsFeedViewModel newsFeedViewModel, StoryWasSeenEvent storyUpdate, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = newsFeedViewModel;
        this.item = storyUpdate;
    }

    @Override
    public final Object D(Object obj, Object obj2) {
        // l copies the view model and event into a new coroutine bound to the given continuation;
        // the scope argument is not kept.
        LoadNewsFeedCoroutine coroutine = (LoadNewsFeedCoroutine) l((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.q(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation l(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadNewsFeedCoroutine(this.viewModel, this.item, continuation);
    }

    @Override
    public final Object q(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failure result.
        kotlin.ResultKt.throwOnFailure(obj);
        NewsFeedViewModel newsFeedViewModel = this.viewModel;
        StoriesFeedItem storiesFeedItem = newsFeedViewModel.stories;
        boolean hasStories = false;
        if (storiesFeedItem != null) {
            Collection stories = storiesFeedItem.stories;
            // A missing stories row or an empty list skips the rebuild and leaves stories as it
            // was.
            if (stories != null && !stories.isEmpty()) {
                hasStories = true;
            }
        }
        if (hasStories) {
            // Swap in the updated story, keeping the order of the rest
            ArrayList arrayList = new ArrayList();
            StoriesFeedItem storiesFeedItem2 = newsFeedViewModel.stories;
            if (storiesFeedItem2 != null) {
                Iterable stories = storiesFeedItem2.stories;
                if (stories != null) {
                    for (ManageableStory story : (Iterable<ManageableStory>) stories) {
                        String storyId = story.id;
                        StoryWasSeenEvent storyUpdate = this.item;
                        // Matching is by id only: stories [a, b, c] and an event carrying b' with
                        // b's id give [a, b', c]. Every entry sharing that id is replaced.
                        if (Intrinsics.areEqual(storyId, storyUpdate.story.id)) {
                            story = storyUpdate.story;
                        }
                        arrayList.add(story);
                    }
                }
            }
            newsFeedViewModel.stories = new StoriesFeedItem(arrayList);
        }
        NewsFeedViewModel.emitFeed(newsFeedViewModel);
        return Unit.INSTANCE;
    }
}
