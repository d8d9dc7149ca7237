/*
 * Handles clicks on the story details screen, with the behaviour chosen by kind. Kind 0 serves the
 * two date rows and the remove-end-date button by checking the view id. The date rows open a date
 * picker seeded with the current date and a DateRangeSelectedHandler of the matching kind, and the
 * remove button starts a removal coroutine. Kind 1 shows a sharing information dialog, kind 2
 * toggles the sharing switch, and any other kind asks for confirmation before running
 * PublishStoryAction kind 0.
 */
package app.stories;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

import com.vellalix.R;

import app.datamodels.ManageableStory;
import net.renvanix.ActivityUtils;
import app.media.DialogUtilsKt;
import app.util.Extensions;
import kotlin.jvm.internal.Intrinsics;

public final class StoryDetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final ManageableStoryDetailsFragment owner;

    public StoryDetailsClickListener(ManageableStoryDetailsFragment manageableStoryDetailsFragment, int i) {
        this.kind = i;
        this.owner = manageableStoryDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ManageableStoryDetailsFragment manageableStoryDetailsFragment = this.owner;
        switch (i) {
            case 0: {
                // Views with an id other than the three handled here fall through and nothing
                // happens.
                int id = view.getId();
                Context context;
                Long date;
                DateRangeSelectedHandler handler;
                if (id != R.id.from_relative_layout) {
                    if (id == R.id.remove_end_date) {
                        View removeEndDateButton = manageableStoryDetailsFragment.removeEndDateButton;
                        if (removeEndDateButton == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("removeEndDateButton");
                            throw null;
                        }
                        // Detached first so repeated taps can't start a second removal while one
                        // is running.
                        removeEndDateButton.setOnClickListener(null);
                        Extensions.launchCoroutine(ActivityUtils.getLifecycleScope(manageableStoryDetailsFragment), null, 0, new StoryRemovalTask(manageableStoryDetailsFragment, null), 3);
                        return;
                    }
                    if (id != R.id.to_relative_layout) {
                        return;
                    }
                    context = manageableStoryDetailsFragment.getContext();
                    // A detached fragment has no context, so the click is ignored.
                    if (context == null) {
                        return;
                    }
                    ManageableStory story = manageableStoryDetailsFragment.story;
                    if (story == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("story");
                        throw null;
                    }
                    // May be null when no end date is set; it is passed to showDatePicker as is.
                    date = story.endDate;
                    // The kind 1 handler checks the pick as an end date against the story's start
                    // date.
                    handler = new DateRangeSelectedHandler(manageableStoryDetailsFragment, 1);
                } else {
                    context = manageableStoryDetailsFragment.getContext();
                    if (context == null) {
                        return;
                    }
                    ManageableStory story = manageableStoryDetailsFragment.story;
                    if (story == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("story");
                        throw null;
                    }
                    date = story.startDate;
                    // The kind 0 handler checks the pick as a start date against the story's end
                    // date.
                    handler = new DateRangeSelectedHandler(manageableStoryDetailsFragment, 0);
                }
                Extensions.showDatePicker(context, date, handler);
                return;
            }
            case 1: {
                FragmentActivity activity = manageableStoryDetailsFragment.getActivity();
                if (activity != null) {
                    String string = manageableStoryDetailsFragment.getString(R.string.Alert_sharingTitle);
                    String string2 = manageableStoryDetailsFragment.getString(R.string.Alert_sharingMessage);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    String string3 = manageableStoryDetailsFragment.getString(R.string.Close);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    // A null listener means the dialog simply closes when Close is tapped.
                    DialogUtilsKt.showDialogWithListener(activity, string, string2, string3, null);
                }
                return;
            }
            case 2: {
                SwitchCompat sharingSwitch = manageableStoryDetailsFragment.sharingSwitch;
                if (sharingSwitch == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharingSwitch");
                    throw null;
                }
                // toggle goes through the switch itself, so its change listener fires just as it
                // would for a user tap.
                sharingSwitch.toggle();
                return;
            }
            default: {
                FragmentActivity activity = manageableStoryDetailsFragment.getActivity();
                if (activity != null) {
                    String string = manageableStoryDetailsFragment.getString(R.string.Unpublish);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = manageableStoryDetailsFragment.getString(R.string.StoriesAdminScreen_Alert_unPublishStory);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    // The action runs only if the user confirms.
                    DialogUtilsKt.showConfirmDialog(activity, string, string2, new PublishStoryAction(manageableStoryDetailsFragment, 0));
                }
                return;
            }
        }
    }
}
