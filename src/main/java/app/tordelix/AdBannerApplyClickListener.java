/*
 * Click listener that, on each click, hands the banner details, map, multipart builder, list,
 * timestamp and end date captured at construction to AdBannerViewModel.uploadAdBannerDetails.
 */
package app.tordelix;

import android.view.View;

import app.datamodels.AdBannerDetails;
import app.executor.MultipartBuilder;
import com.vellalix.ui.tordelix.AdBannerViewModel;

import java.util.ArrayList;
import java.util.TreeMap;

public final class AdBannerApplyClickListener implements View.OnClickListener {
    public final AdBannerDetails data;
    public final ArrayList items;
    public final Long endDate;
    public final MultipartBuilder filter;
    public final TreeMap map;
    public final long timestamp;
    public final AdBannerViewModel viewModel;

    public AdBannerApplyClickListener(AdBannerViewModel viewModel, AdBannerDetails adBannerDetails, TreeMap treeMap, MultipartBuilder multipartBuilder, ArrayList arrayList, long timestamp, Long endDate) {
        this.viewModel = viewModel;
        this.data = adBannerDetails;
        this.map = treeMap;
        this.filter = multipartBuilder;
        this.items = arrayList;
        this.timestamp = timestamp;
        this.endDate = endDate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // The fields hold the references given to the constructor, so entries added to the map or
        // list afterwards are part of the upload, while the primitive timestamp stays fixed at its
        // construction value.
        this.viewModel.uploadAdBannerDetails(this.data, this.map, this.filter, this.items, this.timestamp, this.endDate);
    }
}
