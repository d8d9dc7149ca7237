/*
 * Abstract RecyclerView holder for banner rows; each subclass reports a fixed view type number.
 */
package app.tordelix;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AdBannerViewHolder extends RecyclerView.ViewHolder {
    public abstract int getViewType();

    public AdBannerViewHolder(ViewGroup container) {
        super(container);
    }
}
