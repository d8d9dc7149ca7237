/*
 * Two-argument callback that reports the result of a send to the details fragment and then enables
 * one of its views again. It takes a success flag and an error message, passes both to showResult,
 * and then enables a view picked by classId: 0 enables rowLayout, 1 enables valueV and any other
 * id enables iconD. AdBannerTimeFrameHandler disables rowLayout or valueV before sending and
 * builds this callback with id 0 or 1. Each instance is tied to the group it reports on.
 */
package app.tordelix;

import android.view.View;
import android.widget.RelativeLayout;

import app.binding.ProfileBinding2;
import app.datamodels.AdBannerGroup;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class AdBannerEnabler extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final int classId;
    public final AdBannerDetailsFragment fragment;
    public final AdBannerGroup details;

    public AdBannerEnabler(AdBannerDetailsFragment adBannerDetailsFragment, AdBannerGroup adBannerGroup, int i) {
        // Declares an arity of 2, matching the two arguments that invoke expects.
        super(2);
        this.classId = i;
        this.fragment = adBannerDetailsFragment;
        this.details = adBannerGroup;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Every branch casts the first argument to Boolean and the second to String in the same
        // way, so callers must pass the success flag first; a value of another type throws
        // ClassCastException here.
        switch (this.classId) {
            case 0:
                Boolean success = (Boolean) obj;
                String errorMessage = (String) obj2;
                updateEnabled(errorMessage, success);
                return unit;
            case 1:
                Boolean success2 = (Boolean) obj;
                String errorMessage2 = (String) obj2;
                updateEnabled(errorMessage2, success2);
                return unit;
            default:
                Boolean success3 = (Boolean) obj;
                String errorMessage3 = (String) obj2;
                updateEnabled(errorMessage3, success3);
                return unit;
        }
    }

    /**
     * Always shows the result first and only then enables a view, so the user sees the outcome
     * before the control becomes usable again.
     */
    public final void updateEnabled(String errorMessage, Boolean success) {
        int i = this.classId;
        AdBannerDetailsFragment detailsFragment = this.fragment;
        AdBannerGroup adBannerGroup = this.details;
        switch (i) {
            case 0:
                AdBannerDetailsFragment.showResult(detailsFragment, adBannerGroup, success, errorMessage);
                ProfileBinding2 binding = detailsFragment.binding;
                // When the binding is null only the result is shown and no view is enabled.
                View view = binding != null ? binding.rowLayout : null;
                if (view != null) {
                    view.setEnabled(true);
                    return;
                }
                return;
            case 1:
                AdBannerDetailsFragment.showResult(detailsFragment, adBannerGroup, success, errorMessage);
                ProfileBinding2 binding2 = detailsFragment.binding;
                // valueV is cast to RelativeLayout; a binding whose valueV is another type would
                // throw here.
                RelativeLayout relativeLayout = binding2 != null ? (RelativeLayout) binding2.valueV : null;
                if (relativeLayout != null) {
                    relativeLayout.setEnabled(true);
                    return;
                }
                return;
            default:
                AdBannerDetailsFragment.showResult(detailsFragment, adBannerGroup, success, errorMessage);
                ProfileBinding2 binding3 = detailsFragment.binding;
                // iconD is the view enabled for any id other than 0 or 1.
                View view2 = binding3 != null ? binding3.iconD : null;
                if (view2 != null) {
                    view2.setEnabled(true);
                    return;
                }
                return;
        }
    }
}
