/*
 * Keeps a SkuOptionBinding and uses its radioButton field, cast to LinearLayout, as the item view;
 * VIEW_TYPE is 0.
 */
package community;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SkuOptionBinding;

public final class LinearHolder extends RecyclerView.ViewHolder {
    public final SkuOptionBinding binding;
    public static final int VIEW_TYPE = 0;

    public LinearHolder(SkuOptionBinding binding) {
        super((LinearLayout) binding.radioButton);
        this.binding = binding;
    }
}
