/*
 * Writes a newly saved date into the story details screen and re-enables the row that was disabled
 * while the save ran. Dates are formatted relative to today, using the localized Yesterday, Today
 * and Tomorrow words. The fragment's views must be assigned before the runnable runs.
 */
package app.stories;

import android.view.View;
import android.widget.TextView;

import com.vellalix.R;

import app.util.Extensions;
import kotlin.jvm.internal.Intrinsics;

/**
 * Posted UI update of ManageableStoryDetailsFragment (the payload): kind 0 shows a new end date,
 * any other kind a new start date.
 */
public final class DateTextRunnable implements Runnable {
    /**
     * Only the value 0 is treated specially.
     */
    public final int kind;
    /**
     * Declared as Object but cast to ManageableStoryDetailsFragment in every branch, so any other
     * type throws ClassCastException.
     */
    public final Object payload;
    /**
     * The saved date, passed unchanged to Extensions.formatRelativeDate.
     */
    public final long timestamp;

    public DateTextRunnable(int i, long j, Object obj) {
        this.kind = i;
        this.payload = obj;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        int i = this.kind;
        long j = this.timestamp;
        Object obj = this.payload;
        switch (i) {
            case 0: {
                ManageableStoryDetailsFragment manageableStoryDetailsFragment = (ManageableStoryDetailsFragment) obj;
                TextView textView = manageableStoryDetailsFragment.recipientsToTextView;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recipientsToTextView");
                    throw null;
                }
                // requireContext throws if the fragment has been detached by the time the runnable
                // runs.
                String string = manageableStoryDetailsFragment.requireContext().getString(R.string.Yesterday);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = manageableStoryDetailsFragment.requireContext().getString(R.string.Today);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String string3 = manageableStoryDetailsFragment.requireContext().getString(R.string.Tomorrow);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                textView.setText(Extensions.formatRelativeDate(j, string, string2, string3));
                View toRelativeLayout = manageableStoryDetailsFragment.toRelativeLayout;
                if (toRelativeLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toRelativeLayout");
                    throw null;
                }
                // A single listener object is fetched here and set on both the end-date row and
                // the remove button below.
                StoryDetailsClickListener clickListener = manageableStoryDetailsFragment.getRowClickListener();
                // Restores the click that DateRangeSelectedHandler removed before saving the end
                // date.
                toRelativeLayout.setOnClickListener(clickListener);
                View removeEndDateButton = manageableStoryDetailsFragment.removeEndDateButton;
                if (removeEndDateButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("removeEndDateButton");
                    throw null;
                }
                removeEndDateButton.setOnClickListener(clickListener);
                View removeEndDateButton2 = manageableStoryDetailsFragment.removeEndDateButton;
                if (removeEndDateButton2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("removeEndDateButton");
                    throw null;
                }
                // The remove button appears only once an end date is set; StoryAnimationRunnable
                // hides it again when the end date is cleared.
                removeEndDateButton2.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                ManageableStoryDetailsFragment manageableStoryDetailsFragment = (ManageableStoryDetailsFragment) obj;
                TextView textView = manageableStoryDetailsFragment.recipientsFromTextView;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recipientsFromTextView");
                    throw null;
                }
                String string = manageableStoryDetailsFragment.requireContext().getString(R.string.Yesterday);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = manageableStoryDetailsFragment.requireContext().getString(R.string.Today);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String string3 = manageableStoryDetailsFragment.requireContext().getString(R.string.Tomorrow);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                textView.setText(Extensions.formatRelativeDate(j, string, string2, string3));
                View fromRelativeLayout = manageableStoryDetailsFragment.fromRelativeLayout;
                if (fromRelativeLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fromRelativeLayout");
                    throw null;
                }
                // The start-date row gets its listener back; this branch doesn't touch the remove
                // button.
                fromRelativeLayout.setOnClickListener(manageableStoryDetailsFragment.getRowClickListener());
                return;
            }
        }
    }
}
