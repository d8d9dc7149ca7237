/*
 * Turns clicks on the story scheduling controls into changes on StorySchedulingFragment: its start
 * and end dates, their labels, and which views are shown. Actions 1 and 2 open date pickers whose
 * results come back through DateSelectedCallback with kind 0 or 1. Action 5 switches to a schedule
 * that starts now, and the default branch switches back to immediate posting.
 */
package app.stories;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.vellalix.R;

import app.vellalix.codec.AbstractDecoder;
import app.media.DialogUtilsKt;

/** Click handler for the scheduling controls; {@code action} selects the control. */
public final class ScheduleClickHandler implements View.OnClickListener {
    public final StorySchedulingFragment fragment;
    public final int action;

    public ScheduleClickHandler(StorySchedulingFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            // Clears the end date. Visibility 8 is View.GONE, so this hides the remove button that
            // DateSelectedCallback showed.
            case 0 -> {
                StorySchedulingFragment storySchedulingFragment = fragment;
                storySchedulingFragment.toScheduleText.setText(null);
                storySchedulingFragment.toDate = null;
                storySchedulingFragment.removeEndDateButton.setVisibility(8);
            }
            case 1 -> {
                StorySchedulingFragment storySchedulingFragment2 = fragment;
                // getContext is null while the fragment is detached, and the click is then
                // ignored.
                Context context = storySchedulingFragment2.getContext();
                if (context != null) {
                    // The picker opens at the current start date, which may be null. Kind 0 makes
                    // the callback write fromDate.
                    AbstractDecoder.showDatePicker(context, storySchedulingFragment2.fromDate, (kotlin.jvm.functions.Function1) new DateSelectedCallback(storySchedulingFragment2, 0));
                }
            }
            case 2 -> {
                StorySchedulingFragment storySchedulingFragment3 = fragment;
                Context context2 = storySchedulingFragment3.getContext();
                if (context2 != null) {
                    // Kind 1 makes the callback write toDate and show the remove button.
                    AbstractDecoder.showDatePicker(context2, storySchedulingFragment3.toDate, (kotlin.jvm.functions.Function1) new DateSelectedCallback(storySchedulingFragment3, 1));
                }
            }
            case 3 -> {
                StorySchedulingFragment storySchedulingFragment4 = fragment;
                androidx.fragment.app.FragmentActivity activity = storySchedulingFragment4.getActivity();
                if (activity != null) {
                    // Shows the sharing explanation with a Close button and passes no click
                    // listener. It is skipped when there is no activity.
                    DialogUtilsKt.showDialogWithListener(activity, storySchedulingFragment4.getString(R.string.Alert_sharingTitle), storySchedulingFragment4.getString(R.string.Alert_sharingMessage), storySchedulingFragment4.getString(R.string.Close), null);
                }
            }
            case 4 -> {
                StorySchedulingFragment storySchedulingFragment5 = fragment;
                SwitchCompat sharingSwitch = storySchedulingFragment5.allowSharingSwitch;
                // Flips the switch, so a click on this control changes the sharing setting
                // directly.
                sharingSwitch.toggle();
            }
            case 5 -> {
                StorySchedulingFragment storySchedulingFragment6 = fragment;
                // The start date is a nullable Long, so the current epoch milliseconds are boxed
                // before they are stored.
                Long valueOf = System.currentTimeMillis();
                storySchedulingFragment6.fromDate = valueOf;
                storySchedulingFragment6.fromScheduleText.setText(AbstractDecoder.formatRelativeDate(valueOf, storySchedulingFragment6.requireContext().getString(R.string.Yesterday), storySchedulingFragment6.requireContext().getString(R.string.Today), storySchedulingFragment6.requireContext().getString(R.string.Tomorrow)));
                // Shows the schedule row and its check box and hides the immediate one (0 is
                // VISIBLE, 8 is GONE).
                storySchedulingFragment6.scheduleLinearLayout.setVisibility(0);
                storySchedulingFragment6.scheduleCheckBox.setVisibility(0);
                storySchedulingFragment6.immediatelyCheckBox.setVisibility(8);
            }
            // Reached for action 6 and any other value. It drops both dates and restores the
            // immediate-posting layout.
            default -> {
                StorySchedulingFragment storySchedulingFragment7 = fragment;
                storySchedulingFragment7.fromDate = null;
                storySchedulingFragment7.toDate = null;
                storySchedulingFragment7.toScheduleText.setText(null);
                storySchedulingFragment7.scheduleCheckBox.setVisibility(8);
                storySchedulingFragment7.scheduleLinearLayout.setVisibility(8);
                storySchedulingFragment7.immediatelyCheckBox.setVisibility(0);
            }
        }
    }
}
