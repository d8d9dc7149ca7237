package androidx.recyclerview.widget;

import campaigns.CampaignsFragment2;

/**
 * The app's list scroll listener under its shrunk name; kind 4 is the admin campaign list, which
 * asks its view model for the next page once the list cannot scroll further down.
 */
public final class ScrollDispatcher extends RecyclerView.OnScrollListener {
    public final Object target;
    public final int kind;

    public ScrollDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (kind != 4) {
            throw new IllegalStateException("unknown scroll listener kind " + kind);
        }
        if (!recyclerView.canScrollVertically(1)) {
            ((CampaignsFragment2) target).viewModel.loadIfNeeded();
        }
    }
}
