/*
 * Receives the time picked in the story details date picker as a long. Kind 0 handles a new start
 * date and any other kind a new end date. Each branch checks the pick against the story's other
 * bound and then either shows an error dialog or detaches the row's click listener and launches a
 * coroutine that saves the date. Detaching the listener prevents a second pick while the save
 * runs; DateTextRunnable puts a listener back afterwards.
 */
package app.stories;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.vellalix.R;

import app.datamodels.ManageableStory;
import net.renvanix.ActivityUtils;
import app.media.DialogUtilsKt;
import app.util.Extensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateRangeSelectedHandler extends Lambda implements Function1 {
    /**
     * 0 selects the start-date branch; every other value selects the end-date branch.
     */
    public final int kind;
    public final ManageableStoryDetailsFragment owner;

    public DateRangeSelectedHandler(ManageableStoryDetailsFragment manageableStoryDetailsFragment, int i) {
        super(1);
        this.kind = i;
        this.owner = manageableStoryDetailsFragment;
    }

    /**
     * The picked value is compared directly with the story's stored Long dates, so both must use
     * the same unit.
     */
    public final void invoke(long j) {
        int i = this.kind;
        ManageableStoryDetailsFragment manageableStoryDetailsFragment = this.owner;
        switch (i) {
            case 0: {
                ManageableStory story = manageableStoryDetailsFragment.story;
                // Reading story before the fragment has assigned it throws an
                // uninitialised-property exception instead of a plain NullPointerException.
                if (story == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("story");
                    throw null;
                }
                // With endDate 1000, picks of 1000 or 1200 are rejected and 999 is saved. A null
                // endDate accepts any pick.
                Long endDate = story.endDate;
                // the start date has to be before the current end date
                if (endDate != null && endDate <= j) {
                    FragmentActivity activity = manageableStoryDetailsFragment.getActivity();
                    // If the fragment is no longer attached to an activity, no dialog appears and
                    // nothing is saved.
                    if (activity != null) {
                        String string = manageableStoryDetailsFragment.getString(R.string.Alert_timeFrameError);
                        String string2 = manageableStoryDetailsFragment.getString(R.string.Alert_fromHasToBeBefore);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        String string3 = manageableStoryDetailsFragment.getString(R.string.Close);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        DialogUtilsKt.showDialogWithListener(activity, string, string2, string3, null);
                    }
                } else {
                    View fromRelativeLayout = manageableStoryDetailsFragment.fromRelativeLayout;
                    if (fromRelativeLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fromRelativeLayout");
                        throw null;
                    }
                    // Cleared before saving so the row can't open another picker until a listener
                    // is assigned again.
                    fromRelativeLayout.setOnClickListener(null);
                    // The picked time goes to StorySaver, which runs in the fragment's lifecycle
                    // scope.
                    Extensions.launchCoroutine(ActivityUtils.getLifecycleScope(manageableStoryDetailsFragment), null, 0, new StorySaver(manageableStoryDetailsFragment, j, null), 3);
                }
                return;
            }
            default: {
                ManageableStory story = manageableStoryDetailsFragment.story;
                if (story == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("story");
                    throw null;
                }
                // With startDate 1000, picks of 1000 or 900 are rejected and 1001 is saved. A null
                // startDate accepts any pick.
                Long startDate = story.startDate;
                // the end date has to be after the current start date
                if (startDate != null && startDate >= j) {
                    FragmentActivity activity = manageableStoryDetailsFragment.getActivity();
                    if (activity != null) {
                        String string = manageableStoryDetailsFragment.getString(R.string.Alert_timeFrameError);
                        String string2 = manageableStoryDetailsFragment.getString(R.string.Alert_fromHasToBeBefore);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        String string3 = manageableStoryDetailsFragment.getString(R.string.Close);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        DialogUtilsKt.showDialogWithListener(activity, string, string2, string3, null);
                    }
                } else {
                    View toRelativeLayout = manageableStoryDetailsFragment.toRelativeLayout;
                    if (toRelativeLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toRelativeLayout");
                        throw null;
                    }
                    toRelativeLayout.setOnClickListener(null);
                    // The end-date save runs through EndDateSaver with the picked time.
                    Extensions.launchCoroutine(ActivityUtils.getLifecycleScope(manageableStoryDetailsFragment), null, 0, new EndDateSaver(manageableStoryDetailsFragment, j, null), 3);
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                invoke(((Number) obj).longValue());
                return unit;
            default:
                invoke(((Number) obj).longValue());
                return unit;
        }
    }
}
