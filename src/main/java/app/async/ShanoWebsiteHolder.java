/*
 * Row holder for the Shano websites list that turns a row's tag into a link carrying the user's
 * referrer code. The constructor gives the row RowClickListener kind 0 and its image kind 1. Both
 * listeners call buildReferrerUrl with the clicked view.
 */
package app.async;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CountryRegionRowHolder;
import app.config.VaptSyncService;
import app.datamodels.UserProfile;
import kotlin.jvm.internal.Intrinsics;
import com.vellalix.ui.fragments.ShanoMyWebsitesFragment;
import kotlin.Pair;
import kotlin.text.StringsKt;

public final class ShanoWebsiteHolder extends RecyclerView.ViewHolder {
    public final ShanoMyWebsitesFragment fragment;

    public ShanoWebsiteHolder(ShanoMyWebsitesFragment shanoMyWebsitesFragment, CountryRegionRowHolder countryRegionRowHolder) {
        super(countryRegionRowHolder.getConstraintLayout());
        this.fragment = shanoMyWebsitesFragment;
        countryRegionRowHolder.getConstraintLayout().setOnClickListener(new RowClickListener(this, 0));
        ((ImageView) countryRegionRowHolder.third).setOnClickListener(new RowClickListener(this, 1));
    }

    /**
     * Expects the view's tag to be a Pair whose second value is a String holding the placeholder
     * [referrer]. Every occurrence is replaced, case-sensitively, by the profile's referrerCode;
     * for example, shop/[referrer] with code AB12 gives shop/AB12. Returns null if the tag is not
     * a Pair or if the profile or its code is missing, and throws if the fragment's vapt was never
     * set.
     */
    public final String buildReferrerUrl(View view) {
        String str;
        Object tag = view.getTag();
        Pair contactActivityPair = null;
        if (tag instanceof Pair) {
            contactActivityPair = (Pair) tag;
        }
        if (contactActivityPair == null) {
            return null;
        }
        VaptSyncService vapt = this.fragment.vapt;
        if (vapt == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vapt");
            throw null;
        }
        UserProfile userProfile = vapt.userProfile;
        if (userProfile == null || (str = userProfile.referrerCode) == null) {
            return null;
        }
        return StringsKt.replace((String) contactActivityPair.getSecond(), "[referrer]", str, false);
    }
}
