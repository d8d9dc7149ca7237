/*
 * Turns a list of activity feed entries into RecyclerView rows of five kinds. Each entry's getType
 * picks a view type. onCreateViewHolder inflates the matching layout and wraps it in a holder.
 * onBindViewHolder then hands that holder the whole list and a position so it can fill itself. The
 * avatar loader goes only to message rows, and the highlight provider and click listener go only
 * to the highlights row. Callers own the items list: they fill it and must notify the adapter of
 * changes themselves.
 */
package activityfeed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.imageview.ShapeableImageView;
import com.vellalix.R;
import com.vellalix.ui.widgets.VellalixTextView;

import core.UnknownViewTypeException;

import app.binding.FollowUpRowHolder;
import app.binding.ProgressBinding;
import app.binding.SingleLayoutRowHolder;
import app.binding.SkuOptionBinding;

import app.activity.item.DiffItem;

import app.font.FontActionHandler;

import functions.SuspendFunction1;

import app.media.VaptBinder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.ui.adapters.BaseItemsAdapter;
import app.ui.adapters.DefaultItemsAdapter;
import app.ui.adapters.EmptyItemsAdapter;
import app.ui.adapters.HighlightsViewHolder;
import app.ui.adapters.MessageViewHolder;
import app.ui.adapters.PlaceholderItemsAdapter;

public final class ActivityFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Handed only to the holder built for view type 0.
     */
    public final VaptBinder avatarLoader;
    /**
     * Assigned from a FontActionHandler in the constructor and later cast to a Kotlin Function1
     * for the highlights holder, so the object passed in must be both.
     */
    public final SuspendFunction1 highlightProvider;
    public final View.OnClickListener highlightClickListener;
    /**
     * Filled by callers. Every element must be a DiffItem, because getItemViewType casts to it.
     * The whole list is passed to every holder on each bind.
     */
    public final ArrayList items;

    public ActivityFeedAdapter(VaptBinder avatarLoader, FontActionHandler highlightProvider, View.OnClickListener highlightClickListener) {
        // Only the click listener is null-checked, so a null listener fails here instead of when
        // the first highlights row is built; the other two arguments are stored as given.
        Intrinsics.checkNotNullParameter(highlightClickListener, "highlightClickListener");
        this.avatarLoader = avatarLoader;
        this.highlightProvider = highlightProvider;
        this.highlightClickListener = highlightClickListener;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // The entry's own type value is the view type, so it must be 0 to 4, or onCreateViewHolder
        // throws UnknownViewTypeException.
        return ((DiffItem) this.items.get(i)).getType();
    }

    /**
     * Every holder made by onCreateViewHolder must be a BaseItemsAdapter, or this cast throws. The
     * holder gets the full list plus the position and picks out its entry itself.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ((BaseItemsAdapter) holder).bindItems(this.items, i);
    }

    /**
     * Types map as follows: 0 is a message row with avatar; 1 and 2 are single-layout rows with
     * different layouts; 3 is a highlights grid; 4 is a progress placeholder. Any other value
     * throws UnknownViewTypeException.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // The nested ifs test 0, 1 and 2 from the outside in, so the code for type 0 sits at the
        // very bottom, type 1 just above it, and type 2 above that.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        View inflate = from.inflate(R.layout.row_activity_feed_item_highlights, parent, false);
                        // i2 is reassigned before each lookup, so when a lookup comes back null
                        // the exception below names exactly the id that was missing.
                        int i2 = R.id.cells_layout;
                        GridLayout gridLayout = (GridLayout) com.bumptech.glide.e_2.C(inflate, R.id.cells_layout);
                        if (gridLayout != null) {
                            i2 = R.id.label_text_view;
                            TextView textView = (TextView) com.bumptech.glide.e_2.C(inflate, R.id.label_text_view);
                            if (textView != null) {
                                i2 = R.id.options_layout;
                                RelativeLayout relativeLayout = (RelativeLayout) com.bumptech.glide.e_2.C(inflate, R.id.options_layout);
                                if (relativeLayout != null) {
                                    i2 = R.id.see_all_text;
                                    TextView textView2 = (TextView) com.bumptech.glide.e_2.C(inflate, R.id.see_all_text);
                                    if (textView2 != null) {
                                        i2 = R.id.time_period_button;
                                        View findChildViewById = com.bumptech.glide.e_2.C(inflate, R.id.time_period_button);
                                        if (findChildViewById != null) {
                                            i2 = R.id.time_period_text;
                                            TextView textView3 = (TextView) com.bumptech.glide.e_2.C(inflate, R.id.time_period_text);
                                            if (textView3 != null) {
                                                // The provider is cast to Kotlin's Function1 here,
                                                // so a provider that isn't one throws
                                                // ClassCastException the first time a highlights row
                                                // is created.
                                                return new HighlightsViewHolder(new SkuOptionBinding((RelativeLayout) inflate, gridLayout, textView, relativeLayout, textView2, findChildViewById, textView3), (kotlin.jvm.functions.Function1) this.highlightProvider, this.highlightClickListener);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached when any of the six required children is null. For example, if
                        // the see-all text is absent, i2 still holds R.id.see_all_text and that
                        // resource name goes into the message.
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
                    }
                    if (i != 4) {
                        throw new UnknownViewTypeException();
                    }
                    // Casts parent to RecyclerView, so this type can only be created inside a
                    // RecyclerView parent.
                    ProgressBinding inflate2 = ProgressBinding.inflate(from, (RecyclerView) parent);
                    return new PlaceholderItemsAdapter(inflate2);
                }
                View inflate3 = from.inflate(R.layout.row_activity_feed_item_new, parent, false);
                if (inflate3 == null) {
                    throw new NullPointerException("rootView");
                }
                // Types 1 and 2 share SingleLayoutRowHolder and differ only in the layout and the
                // flag passed: 1 here, 0 for type 1. Both layouts' roots must be RelativeLayouts
                // for the cast.
                return new DefaultItemsAdapter(new SingleLayoutRowHolder((RelativeLayout) inflate3, 1));
            }
            View inflate4 = from.inflate(R.layout.row_activity_feed_item_earlier, parent, false);
            if (inflate4 == null) {
                throw new NullPointerException("rootView");
            }
            return new EmptyItemsAdapter(new SingleLayoutRowHolder((RelativeLayout) inflate4, 0));
        }
        // The root must be a LinearLayout, and five children are required, checked in order:
        // header, avatar, separator, text, date.
        View inflate5 = from.inflate(R.layout.row_activity_feed_item, parent, false);
        int i3 = R.id.header;
        RelativeLayout relativeLayout2 = (RelativeLayout) com.bumptech.glide.e_2.C(inflate5, R.id.header);
        if (relativeLayout2 != null) {
            i3 = R.id.img_avatar;
            ShapeableImageView shapeableImageView = (ShapeableImageView) com.bumptech.glide.e_2.C(inflate5, R.id.img_avatar);
            if (shapeableImageView != null) {
                i3 = R.id.separator;
                View findChildViewById2 = com.bumptech.glide.e_2.C(inflate5, R.id.separator);
                if (findChildViewById2 != null) {
                    i3 = R.id.text;
                    VellalixTextView vellalixTextView = (VellalixTextView) com.bumptech.glide.e_2.C(inflate5, R.id.text);
                    if (vellalixTextView != null) {
                        i3 = R.id.txt_datetime;
                        TextView textView4 = (TextView) com.bumptech.glide.e_2.C(inflate5, R.id.txt_datetime);
                        if (textView4 != null) {
                            FollowUpRowHolder followUpRowHolder = new FollowUpRowHolder((LinearLayout) inflate5, relativeLayout2, shapeableImageView, findChildViewById2, vellalixTextView, textView4);
                            VaptBinder avatarLoader = this.avatarLoader;
                            return new MessageViewHolder(followUpRowHolder, avatarLoader);
                        }
                    }
                }
            }
        }
        // Same missing-child report as the highlights branch, with i3 holding the id of the failed
        // lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate5.getResources().getResourceName(i3)));
    }
}
