/*
 * Stores a date picked in a date picker on the story scheduling fragment and shows it as a
 * relative label. ScheduleClickHandler creates one with kind 0 for the start date or kind 1 for
 * the end date and passes it to the picker. The picker then calls invoke with the picked value.
 */
package app.stories;

import com.vellalix.R;

import app.vellalix.codec.AbstractDecoder;
import functions.SuspendFunction1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Receives a picked date; kind 0 sets the start date, any other kind the end date. */
public final class DateSelectedCallback extends Lambda<Object> implements SuspendFunction1 {
    public final StorySchedulingFragment fragment;
    public final int kind;

    public DateSelectedCallback(StorySchedulingFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Both branches build the label with formatRelativeDate, passing the localized Yesterday,
     * Today and Tomorrow strings. Those strings are read through requireContext, so this must run
     * while the fragment is attached.
     */
    public final void onDateSelected(long l) {
        switch (kind) {
            case 0 -> {
                StorySchedulingFragment storySchedulingFragment = fragment;
                storySchedulingFragment.fromDate = l;
                storySchedulingFragment.fromScheduleText.setText(AbstractDecoder.formatRelativeDate(l, storySchedulingFragment.requireContext().getString(R.string.Yesterday), storySchedulingFragment.requireContext().getString(R.string.Today), storySchedulingFragment.requireContext().getString(R.string.Tomorrow)));
            }
            default -> {
                StorySchedulingFragment storySchedulingFragment2 = fragment;
                storySchedulingFragment2.toDate = l;
                storySchedulingFragment2.toScheduleText.setText(AbstractDecoder.formatRelativeDate(l, storySchedulingFragment2.requireContext().getString(R.string.Yesterday), storySchedulingFragment2.requireContext().getString(R.string.Today), storySchedulingFragment2.requireContext().getString(R.string.Tomorrow)));
                // Visibility 0 is View.VISIBLE, so the button that clears the end date appears
                // only once an end date exists; ScheduleClickHandler action 0 hides it again.
                storySchedulingFragment2.removeEndDateButton.setVisibility(0);
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0 -> {
                // Any boxed Number works here because the value goes through longValue; an
                // argument that is not a Number throws ClassCastException.
                onDateSelected(((Number) obj).longValue());
                return unit;
            }
            default -> {
                onDateSelected(((Number) obj).longValue());
                return unit;
            }
        }
    }

}
