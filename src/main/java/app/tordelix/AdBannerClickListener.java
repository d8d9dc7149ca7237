/*
 * Click handler that keeps a fixed set of filter arguments from construction and, on every click,
 * passes them unchanged to AdBannerViewModel.saveTordeLix.
 */
package app.tordelix;

import android.view.View;

import com.vellalix.ui.tordelix.AdBannerViewModel;

import java.util.List;
import java.util.TreeMap;

public final class AdBannerClickListener implements View.OnClickListener {
    public final AdBannerViewModel viewModel;
    public final List keywords;
    public final String[] tags;
    public final TreeMap filters;
    public final List categories;
    public final Long minValue;
    public final Long maxValue;

    /**
     * References are stored as given, not copied, so changes made later to the passed lists, array
     * or map are seen by the next click.
     */
    public AdBannerClickListener(AdBannerViewModel viewModel, List keywords, String[] tags, TreeMap filters,
                                 List categories, Long minValue, Long maxValue) {
        this.viewModel = viewModel;
        this.keywords = keywords;
        this.tags = tags;
        this.filters = filters;
        this.categories = categories;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public final void onClick(View view) {
        this.viewModel.saveTordeLix(this.keywords, this.tags, this.filters, this.categories, this.minValue, this.maxValue);
    }
}
