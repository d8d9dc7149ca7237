/*
 * Handles clicks on the schedule controls of a ScheduleFragment, with the behavior chosen by kind.
 * Kind 0 clears the end date; 1 and 2 open a date picker for the start or end date; 3 sets the
 * start date and switches the screen to scheduled mode; any other value clears both dates and
 * returns to immediate mode. Picked dates come back through DateSelectionFunction, which writes
 * fromTime or toTime and updates the matching label. The fragment's views must be bound before any
 * click, or the lateinit check throws UninitializedPropertyAccessException.
 */
package app.tordelix;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.vellalix.R;

import app.vellalix.codec.AbstractDecoder;
import datetime.Clock;
import datetime.DateCalculator;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleDateClickListener implements View.OnClickListener {
    // Selects which of the schedule controls this listener serves
    public final int kind;
    public final ScheduleFragment fragment;

    public ScheduleDateClickListener(ScheduleFragment scheduleFragment, int kind) {
        this.kind = kind;
        this.fragment = scheduleFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Values 0 to 3 have their own cases; every other value takes the default reset.
        switch (this.kind) {
            case 0:
                int flag = ScheduleFragment.DEFAULT_FLAG;
                ScheduleFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TextView textView = fragment.toScheduleText;
                if (textView != null) {
                    // The label and toTime are cleared together so view and state agree; the
                    // remove button then goes GONE (8) since no end date is left to remove.
                    textView.setText((CharSequence) null);
                    fragment.toTime = null;
                    View view2 = fragment.removeEndDateButton;
                    if (view2 != null) {
                        view2.setVisibility(8);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("removeEndDateButton");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("toScheduleText");
                throw null;
            case 1:
                int flag2 = ScheduleFragment.DEFAULT_FLAG;
                ScheduleFragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                Context context = fragment2.getContext();
                if (context != null) {
                    // The picker opens at the current fromTime, and its result goes to a
                    // DateSelectionFunction with kind 0, which writes fromTime; when the fragment
                    // is detached, getContext returns null and the click does nothing.
                    AbstractDecoder.showDatePickerDialog(context, fragment2.fromTime, new DateSelectionFunction(fragment2, 0));
                }
                return;
            case 2:
                int flag3 = ScheduleFragment.DEFAULT_FLAG;
                ScheduleFragment fragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                Context context2 = fragment3.getContext();
                if (context2 != null) {
                    // Same as kind 1 but for the end date: kind 1 takes DateSelectionFunction's
                    // default branch, which writes toTime and reveals the remove button.
                    AbstractDecoder.showDatePickerDialog(context2, fragment3.toTime, new DateSelectionFunction(fragment3, 1));
                    return;
                }
                return;
            case 3:
                ScheduleFragment fragment4 = this.fragment;
                int flag4 = ScheduleFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                // The start time is the dateMillis of a DateCalculator built on Clock.now(); the
                // checkNotNull below throws if that value is null.
                Long startTime = new DateCalculator(Clock.now()).dateMillis;
                fragment4.fromTime = startTime;
                TextView textView2 = fragment4.fromScheduleText;
                if (textView2 != null) {
                    Intrinsics.checkNotNull(startTime);
                    long longValue = startTime.longValue();
                    String string = fragment4.requireContext().getString(R.string.Yesterday);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = fragment4.requireContext().getString(R.string.Today);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    String string3 = fragment4.requireContext().getString(R.string.Tomorrow);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    textView2.setText(AbstractDecoder.formatRelativeDate(longValue, string, string2, string3));
                    View view3 = fragment4.scheduleLinearLayout;
                    if (view3 != null) {
                        // Scheduled mode: the schedule section and its check box become visible
                        // (0), and the immediately check box goes GONE (8).
                        view3.setVisibility(0);
                        View view4 = fragment4.scheduleCheckBox;
                        if (view4 != null) {
                            view4.setVisibility(0);
                            View view5 = fragment4.immediatelyCheckBox;
                            if (view5 != null) {
                                view5.setVisibility(8);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("immediatelyCheckBox");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("scheduleCheckBox");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("scheduleLinearLayout");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("fromScheduleText");
                throw null;
            default:
                int flag5 = ScheduleFragment.DEFAULT_FLAG;
                ScheduleFragment fragment5 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                // Both times are reset, but only the end label is cleared here; the start label
                // keeps its text until kind 3 or the picker sets a new start date.
                fragment5.fromTime = null;
                fragment5.toTime = null;
                TextView textView3 = fragment5.toScheduleText;
                if (textView3 != null) {
                    textView3.setText((CharSequence) null);
                    View view6 = fragment5.scheduleCheckBox;
                    if (view6 != null) {
                        // The reverse of kind 3: the schedule controls go GONE (8) and the
                        // immediately check box is shown again (0).
                        view6.setVisibility(8);
                        View view7 = fragment5.scheduleLinearLayout;
                        if (view7 != null) {
                            view7.setVisibility(8);
                            View view8 = fragment5.immediatelyCheckBox;
                            if (view8 != null) {
                                view8.setVisibility(0);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("immediatelyCheckBox");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("scheduleLinearLayout");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("scheduleCheckBox");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("toScheduleText");
                throw null;
        }
    }
}
