/*
 * A callback, built as a one-argument Kotlin Lambda, that receives a picked time as a Number. It
 * applies the time as a campaign's start for type 0 and as its end for any other type. The time is
 * checked against the other bound of the campaign captured at construction. A valid time produces
 * a copy of that campaign, which is passed to the view model's campaignState. An invalid one shows
 * a time-frame error dialog with a Close button. invoke only converts its argument and calls
 * onTimeSelected.
 */
package nornedor;

import androidx.fragment.app.FragmentActivity;
import app.campaigns2.Campaign;
import app.media.DialogUtilsKt;
import com.vellalix.R;
import com.vellalix.ui.campaigns.upsert.NorneDorViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TimeFrameChangeHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final int type;
    public final Campaign campaign;
    public final NorneDorFragment fragment;

    public TimeFrameChangeHandler(Campaign campaign, NorneDorFragment norneDorFragment, int type) {
        super(1);
        this.type = type;
        this.campaign = campaign;
        this.fragment = norneDorFragment;
    }

    public final void onTimeSelected(long longValue) {
        NorneDorFragment norneDorFragment = this.fragment;
        // campaign is the snapshot taken when the handler was built, not the current campaignState
        // value, so both the check and the copy start from it.
        Campaign campaign = this.campaign;
        switch (this.type) {
            case 0:
                // the start has to stay before an existing end
                if (campaign.to == null || campaign.to.longValue() > longValue) {
                    NorneDorViewModel norneDorViewModel = norneDorFragment.viewModel;
                    if (norneDorViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Campaign copy$default = Campaign.copy(campaign, null, longValue, null, 223);
                    norneDorViewModel.campaignState.k(copy$default);
                } else {
                    // With no activity attached, no dialog appears and the picked time is dropped
                    // with no change.
                    FragmentActivity activity = norneDorFragment.getActivity();
                    if (activity != null) {
                        String string = norneDorFragment.getString(R.string.Alert_timeFrameError);
                        String string2 = norneDorFragment.getString(R.string.Alert_fromHasToBeBefore);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        String string3 = norneDorFragment.getString(R.string.Close);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        DialogUtilsKt.showDialogWithListener(activity, string, string2, string3, null);
                    }
                }
                return;
            default:
                // the end has to come after the start
                if (campaign.from >= longValue) {
                    FragmentActivity activity2 = norneDorFragment.getActivity();
                    if (activity2 != null) {
                        String string4 = norneDorFragment.getString(R.string.Alert_timeFrameError);
                        // Both bounds show the same Alert_fromHasToBeBefore message, whichever one
                        // was picked.
                        String string5 = norneDorFragment.getString(R.string.Alert_fromHasToBeBefore);
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                        String string6 = norneDorFragment.getString(R.string.Close);
                        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                        DialogUtilsKt.showDialogWithListener(activity2, string4, string5, string6, null);
                    }
                } else {
                    NorneDorViewModel norneDorViewModel2 = norneDorFragment.viewModel;
                    if (norneDorViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Campaign copy$default2 = Campaign.copy(campaign, null, 0L, Long.valueOf(longValue), 191);
                    norneDorViewModel2.campaignState.k(copy$default2);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                // Any Number is accepted and narrowed with longValue; a null argument throws
                // NullPointerException.
                onTimeSelected(((Number) obj).longValue());
                return unit;
            default:
                onTimeSelected(((Number) obj).longValue());
                return unit;
        }
    }
}
