/*
 * A one-argument Kotlin function handed to a date picker by ScheduleDateClickListener. When
 * invoked with the picked date as a Number, it writes the millis into the ScheduleFragment's
 * fromTime or toTime, depending on kind. It then shows that date in the matching label, formatted
 * by AbstractDecoder.formatRelativeDate with the localized Yesterday, Today and Tomorrow strings.
 * The end-date variant also reveals the button that removes the end date.
 */
package app.tordelix;

import android.view.View;
import android.widget.TextView;

import com.vellalix.R;

import app.vellalix.codec.AbstractDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DateSelectionFunction extends Lambda implements Function1 {
    // 0 sets the start date, anything else the end date
    public final int kind;
    public final ScheduleFragment fragment;

    public DateSelectionFunction(ScheduleFragment scheduleFragment, int kind) {
        // The 1 passed to Lambda is the arity, matching the single argument of Function1.
        super(1);
        this.kind = kind;
        this.fragment = scheduleFragment;
    }

    /**
     * The fragment field is written before the label view is checked, so the date is kept even if
     * the view is unbound and the call then throws.
     */
    public final void applyDate(long date) {
        int kind = this.kind;
        ScheduleFragment scheduleFragment = this.fragment;
        switch (kind) {
            case 0:
                scheduleFragment.fromTime = date;
                TextView textView = scheduleFragment.fromScheduleText;
                if (textView != null) {
                    // The three labels are read from the fragment's context on every call;
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached.
                    String string = scheduleFragment.requireContext().getString(R.string.Yesterday);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = scheduleFragment.requireContext().getString(R.string.Today);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    String string3 = scheduleFragment.requireContext().getString(R.string.Tomorrow);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    textView.setText(AbstractDecoder.formatRelativeDate(date, string, string2, string3));
                    return;
                }
                // Reached only when the label view was never bound; this throws
                // UninitializedPropertyAccessException, so the throw after it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("fromScheduleText");
                throw null;
            default:
                scheduleFragment.toTime = date;
                TextView textView2 = scheduleFragment.toScheduleText;
                if (textView2 != null) {
                    String string4 = scheduleFragment.requireContext().getString(R.string.Yesterday);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    String string5 = scheduleFragment.requireContext().getString(R.string.Today);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    String string6 = scheduleFragment.requireContext().getString(R.string.Tomorrow);
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                    textView2.setText(AbstractDecoder.formatRelativeDate(date, string4, string5, string6));
                    View view = scheduleFragment.removeEndDateButton;
                    if (view != null) {
                        // 0 is View.VISIBLE; once an end date exists its remove button is shown,
                        // and ScheduleDateClickListener with kind 0 hides it again with GONE.
                        view.setVisibility(0);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("removeEndDateButton");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("toScheduleText");
                throw null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number, or the cast throws ClassCastException; both cases unbox
        // it to long and call applyDate, which does its own branching on kind, and Unit is
        // returned.
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                applyDate(((Number) obj).longValue());
                return result;
            default:
                applyDate(((Number) obj).longValue());
                return result;
        }
    }
}
