/*
 * View holder with no views of its own; it reports the fixed view type 2 from getViewType.
 */
package app.tordelix;

import android.view.ViewGroup;

public final class AdBannerPlaceholderViewHolder extends AdBannerViewHolder {
    public final int viewType;

    public AdBannerPlaceholderViewHolder(ViewGroup container) {
        super(container);
        this.viewType = 2;
    }

    @Override
    public int getViewType() {
        return this.viewType;
    }
}
