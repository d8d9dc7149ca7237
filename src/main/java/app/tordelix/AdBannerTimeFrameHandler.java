/*
 * Callback that applies a picked time to the start (classId 0) or the end (any other id) of a
 * banner group's time frame. The picked value arrives as a Number and is read as a long. It is
 * checked against the other end of the frame, and if the order is wrong an error dialog is shown
 * and nothing is sent. If the order is valid, the matching row is disabled, progress is shown, and
 * a new AdBannerGroup is sent through the view model. An AdBannerEnabler with the same id goes
 * along with it, and it enables that row again once the result comes back.
 */
package app.tordelix;

import android.view.View;
import android.widget.RelativeLayout;

import app.binding.ProfileBinding2;
import app.datamodels.AdBannerDetails;
import app.datamodels.AdBannerGroup;
import app.media.DialogUtilsKt;
import kotlin.jvm.internal.Lambda;
import com.vellalix.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AdBannerTimeFrameHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final int classId;
    public final AdBannerDetails details;
    public final AdBannerDetailsFragment fragment;

    public AdBannerTimeFrameHandler(AdBannerDetails adBannerDetails, AdBannerDetailsFragment adBannerDetailsFragment, int i) {
        // Declares an arity of 1 for the single timestamp argument.
        super(1);
        this.classId = i;
        this.details = adBannerDetails;
        this.fragment = adBannerDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                // Casting to Number accepts any boxed numeric type; a null or a non-number throws
                // here.
                applyTimeFrame(((Number) obj).longValue());
                return unit;
            default:
                applyTimeFrame(((Number) obj).longValue());
                return unit;
        }
    }

    public final void applyTimeFrame(long timestamp) {
        int i = this.classId;
        AdBannerDetailsFragment adBannerDetailsFragment = this.fragment;
        AdBannerDetails adBannerDetails = this.details;
        switch (i) {
            case 0:
                // The group is built before the check; on the error path it is simply not used.
                AdBannerGroup adBannerGroup = new AdBannerGroup(adBannerDetails.id, adBannerDetails.banners, timestamp, adBannerDetails.to);
                Long l = adBannerDetails.to;
                // A null end puts no limit on the start. With to = 2000, a start of 2000 is
                // rejected and 1999 is accepted; equal values count as invalid.
                if (l != null && l.longValue() <= timestamp) {
                    androidx.fragment.app.FragmentActivity activity = adBannerDetailsFragment.getActivity();
                    // Without an attached activity the error is not shown and nothing is sent.
                    if (activity != null) {
                        String title = adBannerDetailsFragment.getString(R.string.Alert_timeFrameError);
                        String message = adBannerDetailsFragment.getString(R.string.Alert_fromHasToBeBefore);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        String closeText = adBannerDetailsFragment.getString(R.string.Close);
                        Intrinsics.checkNotNullExpressionValue(closeText, "getString(...)");
                        DialogUtilsKt.showDialogWithListener(activity, title, message, closeText, null);
                        return;
                    }
                    return;
                }
                ProfileBinding2 profileBinding = adBannerDetailsFragment.binding;
                View view = profileBinding != null ? profileBinding.rowLayout : null;
                if (view != null) {
                    // rowLayout stays disabled until AdBannerEnabler id 0 enables it again, which
                    // blocks a second pick while the send is running.
                    view.setEnabled(false);
                }
                adBannerDetailsFragment.showProgress();
                // The enabler receives the same group that is sent, so showResult reports on
                // exactly what was submitted.
                adBannerDetailsFragment.getViewModel().handleSendResult(adBannerGroup, new AdBannerEnabler(adBannerDetailsFragment, adBannerGroup, 0));
                return;
            default:
                // For the end time the existing start is the bound. With from = 1000, an end of
                // 1000 is rejected and 1001 passes.
                if (adBannerDetails.from >= timestamp) {
                    androidx.fragment.app.FragmentActivity activity2 = adBannerDetailsFragment.getActivity();
                    if (activity2 != null) {
                        String title2 = adBannerDetailsFragment.getString(R.string.Alert_timeFrameError);
                        // The same message resource as the start case is used for an invalid end
                        // time.
                        String message2 = adBannerDetailsFragment.getString(R.string.Alert_fromHasToBeBefore);
                        Intrinsics.checkNotNullExpressionValue(message2, "getString(...)");
                        String closeText2 = adBannerDetailsFragment.getString(R.string.Close);
                        Intrinsics.checkNotNullExpressionValue(closeText2, "getString(...)");
                        DialogUtilsKt.showDialogWithListener(activity2, title2, message2, closeText2, null);
                        return;
                    }
                    return;
                }
                ProfileBinding2 profileBinding2 = adBannerDetailsFragment.binding;
                RelativeLayout relativeLayout = profileBinding2 != null ? (RelativeLayout) profileBinding2.valueV : null;
                if (relativeLayout != null) {
                    // valueV is the row for the end time; AdBannerEnabler id 1 enables it again.
                    relativeLayout.setEnabled(false);
                }
                // The existing start is kept and only the end is replaced by the picked timestamp.
                AdBannerGroup adBannerGroup2 = new AdBannerGroup(adBannerDetails.id, adBannerDetails.banners, adBannerDetails.from, Long.valueOf(timestamp));
                adBannerDetailsFragment.showProgress();
                adBannerDetailsFragment.getViewModel().handleSendResult(adBannerGroup2, new AdBannerEnabler(adBannerDetailsFragment, adBannerGroup2, 1));
                return;
        }
    }
}
