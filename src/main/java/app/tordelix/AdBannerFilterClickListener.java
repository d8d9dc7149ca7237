package app.tordelix;

import android.view.View;

import app.executor.MultipartBuilder;
import com.vellalix.ui.tordelix.AdBannerViewModel;

import java.util.List;
import java.util.TreeMap;

/**
 * Passes the values captured at construction to uploadTordeLix on every click. The map and list
 * are held by reference, so later changes to them are seen. The dates are fixed.
 */
public final class AdBannerFilterClickListener implements View.OnClickListener {
    public final List items;
    public final MultipartBuilder category;
    public final Long endDate;
    public final Long startDate;
    public final AdBannerViewModel viewModel;
    public final TreeMap sortedMap;

    public AdBannerFilterClickListener(AdBannerViewModel viewModel, TreeMap map, MultipartBuilder category, List list, Long startDate, Long endDate) {
        this.viewModel = viewModel;
        this.sortedMap = map;
        this.category = category;
        this.items = list;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.viewModel.uploadTordeLix(this.sortedMap, this.category, this.items, this.startDate, this.endDate);
    }
}
