package community;

import androidx.recyclerview.widget.RecyclerView;

import app.service2.StartSession;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;
    public final StartSession binding;

    static {
        // A constant 0 shared by all instances. Adapters that match on it must use 0 for
        // placeholders.
        viewType = 0;
    }

    public PlaceholderViewHolder(StartSession binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
