/*
 * Feeds the audience list to a RecyclerView. AudiencesListObserver replaces the list field as a
 * whole. Each row shows an audience's friendly name, and the audience object is stored as a tag on
 * both the row and its delete view so click listeners can tell which audience was tapped.
 */
package app.audiences;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.datamodels.Audience;

import kotlin.collections.CollectionsKt;

import com.vellalix.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AudiencesAdapter extends RecyclerView.Adapter {
    public final AudiencesListHost host;
    /**
     * Starts empty, so getItemCount is 0 until the first list arrives.
     */
    public List audiences = CollectionsKt.emptyList();

    public AudiencesAdapter(AudiencesListHost audiencesListHost) {
        this.host = audiencesListHost;
    }

    @Override
    public int getItemCount() {
        return this.audiences.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AudienceViewHolder audienceViewHolder = (AudienceViewHolder) holder;
        Audience audience = (Audience) this.audiences.get(position);
        audienceViewHolder.title.setText(audience.friendlyName);
        audienceViewHolder.deleteButton.setTag(audience);
        audienceViewHolder.itemView.setTag(audience);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_audiences, parent, false);
        // Row taps and delete taps get separate listener instances, told apart by the codes 0 and
        // 1.
        view.setOnClickListener(new AudiencesClickListener(this, 0));
        AudienceViewHolder audienceViewHolder = new AudienceViewHolder(view);
        audienceViewHolder.deleteButton.setOnClickListener(new AudiencesClickListener(this, 1));
        return audienceViewHolder;
    }
}
