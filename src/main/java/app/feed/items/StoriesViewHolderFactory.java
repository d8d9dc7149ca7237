/*
 * Makes the view holder for the stories row by inflating the horizontal stories scroll layout and
 * wrapping it in a StoriesViewHolder. The context given at construction is the only state and
 * serves every holder.
 */
package app.feed.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vellalix.R;

import app.feed.ViewHolderFactory;

import app.ui.holders2.StoriesViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class StoriesViewHolderFactory implements ViewHolderFactory {
    public final Context context;

    public StoriesViewHolderFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder() {
        Context context = this.context;
        LayoutInflater from = LayoutInflater.from(context);
        int i = R.layout.stories_horizontal_scroll;
        // With a null root the view has no parent, so the layout's top-level XML layout attributes
        // are not turned into layout params here.
        View view = from.inflate(i, (ViewGroup) null);
        Intrinsics.checkNotNull(view);
        return new StoriesViewHolder(view);
    }
}
