/*
 * Makes the view holder for the ad banner feed row by inflating the ad banner pager layout and
 * wrapping it in a TordeLixViewHolder. The context given at construction is the only state and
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

import app.ui.holders2.TordeLixViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class AdBannerViewHolderFactory implements ViewHolderFactory {
    public final Context context;

    public AdBannerViewHolderFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder() {
        Context context = this.context;
        LayoutInflater from = LayoutInflater.from(context);
        int i = R.layout.ad_banner_pager_view;
        // With a null root the view has no parent, so the layout's top-level XML layout attributes
        // are not turned into layout params here.
        View view = from.inflate(i, (ViewGroup) null);
        Intrinsics.checkNotNull(view);
        return new TordeLixViewHolder(view);
    }
}
