/*
 * Click listener that forwards four values captured at construction to the view model's
 * sendAdBannerDetails on each tap: a banner details object, a list, a string array and a sorted
 * map. classId picks a switch branch, but both branches run the same null checks and make the same
 * call, so every id gives the same result. None of the fields are reassigned after the
 * constructor, so every click sends the same objects.
 */
package app.tordelix;

import android.view.View;

import app.datamodels.AdBannerDetails;
import com.vellalix.ui.tordelix.AdBannerViewModel;
import java.util.List;
import java.util.TreeMap;
import kotlin.jvm.internal.Intrinsics;

public final class AdBannerClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 and any other value reach the same call.
     */
    public final int classId;
    public final AdBannerDetails adBannerDetails;
    public final TreeMap tordeLix;
    public final String[] arr;
    public final List resolved;
    public final AdBannerViewModel viewModel;

    /**
     * The argument order differs from the order passed on to sendAdBannerDetails; the fields map
     * the values back by name.
     */
    public AdBannerClickListener2(AdBannerViewModel adBannerViewModel, AdBannerDetails adBannerDetails, List list, String[] strArr, TreeMap treeMap, int i) {
        this.classId = i;
        this.viewModel = adBannerViewModel;
        this.adBannerDetails = adBannerDetails;
        this.resolved = list;
        this.arr = strArr;
        this.tordeLix = treeMap;
    }

    @Override
    public final void onClick(View view) {
        int i = this.classId;
        TreeMap tordeLix = this.tordeLix;
        String[] arr = this.arr;
        List resolved = this.resolved;
        AdBannerDetails adBannerDetails = this.adBannerDetails;
        AdBannerViewModel viewModel = this.viewModel;
        // Fields are copied into locals first so both branches work on the same snapshot.
        switch (i) {
            case 0:
                // A null captured value throws here on click, before the view model is called, not
                // when the listener is built.
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(adBannerDetails, "$adBannerDetails");
                Intrinsics.checkNotNullParameter(resolved, "$resolved");
                Intrinsics.checkNotNullParameter(arr, "$arr");
                Intrinsics.checkNotNullParameter(tordeLix, "$tordeLix");
                viewModel.sendAdBannerDetails(adBannerDetails, resolved, arr, tordeLix);
                return;
            default:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(adBannerDetails, "$adBannerDetails");
                Intrinsics.checkNotNullParameter(resolved, "$resolved");
                Intrinsics.checkNotNullParameter(arr, "$arr");
                Intrinsics.checkNotNullParameter(tordeLix, "$tordeLix");
                viewModel.sendAdBannerDetails(adBannerDetails, resolved, arr, tordeLix);
                return;
        }
    }
}
