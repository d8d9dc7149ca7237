/*
 * Backs a RecyclerView feed with a list of FeedItem rows, plus an optional spacer row at the top
 * and a progress row type. Whenever offsetHeight is positive, getItemCount, getItemId,
 * getItemViewType and onBindViewHolder all shift positions down by one to reach list indices.
 * onCreateViewHolder builds the spacer and progress holders itself and gets every other holder
 * from the factories map, and subclasses supply bindItem and onItemsLoaded.
 */
package app.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.vellalix.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;


public abstract class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList items;
    public final AtomicBoolean loading;
    /**
     * Keyed by the boxed view type, and each value is a Function0 that returns a
     * ViewHolderFactory. A type with no entry makes get return null, so the invoke call in
     * onCreateViewHolder throws NullPointerException.
     */
    public final HashMap factories = new HashMap();
    public final int progressType;
    public final int offsetType;
    public final long offsetItemId;
    /**
     * The spacer height in pixels. Moving it between zero and a positive value shifts every
     * adapter position by one.
     */
    public int offsetHeight;

    public FeedAdapter(ArrayList items) {
        this.items = items;
        // A FeedItem whose getType equals offsetType or progressType goes to the spacer or
        // progress holder in onCreateViewHolder, not to its factory.
        this.offsetType = 883521744;
        this.offsetItemId = 883521744L;
        this.loading = new AtomicBoolean(false);
        this.progressType = -360490854;
    }

    // A positive offset height adds one leading spacer row.
    @Override
    public final int getItemCount() {
        return this.items.size() + (offsetHeight > 0 ? 1 : 0);
    }

    @Override
    public final long getItemId(int pos) {
        long j;

        if (offsetHeight > 0 && pos == 0) {
            j = this.offsetItemId;
        } else {
            // Example: with offsetHeight 48 and three items, pos 0 is the spacer and pos 2 reads
            // items.get(1).
            int i = pos + (offsetHeight > 0 ? -1 : 0);
            j = ((FeedItem)this.items.get(i)).getId();
        }

        return j;
    }

    @Override
    public final int getItemViewType(int pos) {
        int i;

        // While loading is true, the last position reports progressType instead of its item's
        // type, except at position 0. With no spacer and five items, pos 4 gets progressType.
        if (offsetHeight > 0 && pos == 0) {
            i = this.offsetType;
        } else if (pos != 0 && pos == getItemCount() - 1 && this.loading.get()) {
            i = this.progressType;
        } else {
            int index = pos + (offsetHeight > 0 ? -1 : 0);
            i = ((FeedItem)this.items.get(index)).getType();
        }

        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof OffsetViewHolder) {
            // Width -1 is MATCH_PARENT. The height is applied on every bind, so a new offsetHeight
            // shows once the row is rebound.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, offsetHeight);
            ((OffsetViewHolder) viewHolder).offsetLayout.setLayoutParams(layoutParams);
        } else if (viewHolder instanceof ProgressViewHolder) {
            ((ProgressViewHolder) viewHolder).progressBar.setIndeterminate(true);
        } else {
            int index = position - (offsetHeight > 0 ? 1 : 0);
            FeedItem item = (FeedItem) items.get(index);

            // A throwable from bindItem is reported here and never reaches the RecyclerView.
            try {
                // The FeedViewHolder cast is inside the try, so a holder of another class is also
                // reported and not thrown.
                bindItem((FeedViewHolder) viewHolder, item);
            } catch (Throwable e) {
                reporting.ErrorReporter.instance().report(e);
            }
        }
    }

    public abstract void bindItem(FeedViewHolder viewHolder, FeedItem item);

    public abstract void onItemsLoaded(List<FeedItem> list, Context context);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == offsetType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.news_feed_offset_item, parent, false);
            return new OffsetViewHolder(view);
        }

        if (viewType == progressType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.messages_progress_bar_item, parent, false);
            return new ProgressViewHolder(view);
        }

        // Each registered view type maps to a provider of its holder factory.
        ViewHolderFactory factory = (ViewHolderFactory)((kotlin.jvm.functions.Function0) factories.get(viewType)).invoke();

        return factory.createViewHolder();
    }
}
