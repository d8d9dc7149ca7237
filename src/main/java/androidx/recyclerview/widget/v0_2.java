package androidx.recyclerview.widget;

import android.view.ViewGroup;

/**
 * RecyclerView.Adapter under its shrunk name: a = getItemCount, c = getItemViewType, i = onCreateViewHolder,
 * h = onBindViewHolder, b = getItemId, d = notifyDataSetChanged, f = notifyItemChanged.
 */
public abstract class v0_2 extends RecyclerView.Adapter<v1> {
    public abstract int a();

    public abstract v1 i(ViewGroup parent, int viewType);

    public abstract void h(v1 holder, int position);

    public int c(int position) { return super.getItemViewType(position); }

    public long b(int position) { return super.getItemId(position); }

    public final void d() { notifyDataSetChanged(); }

    public final void f(int position) { notifyItemChanged(position); }

    @Override public final int getItemCount() { return a(); }

    @Override public final int getItemViewType(int position) { return c(position); }

    @Override public final long getItemId(int position) { return b(position); }

    @Override public final v1 onCreateViewHolder(ViewGroup parent, int viewType) { return i(parent, viewType); }

    @Override public final void onBindViewHolder(v1 holder, int position) { h(holder, position); }
}
