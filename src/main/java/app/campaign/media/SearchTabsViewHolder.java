/*
 * Wraps the root view of a SearchTabsBinding and keeps that binding, the owning
 * CampaignAdminAdapter and a CampaignClickListener; only the listener is checked for null.
 */
package app.campaign.media;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SearchTabsBinding;
import campaigns.CampaignClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTabsViewHolder extends RecyclerView.ViewHolder {
   public static final int $stable;
   /**
    * The adapter instance this holder was created for, passed in explicitly.
    */
   public final CampaignAdminAdapter this$0;
   public final SearchTabsBinding binding;
   public final CampaignClickListener clickListener;

   static {
      $stable = 0;
   }

   public SearchTabsViewHolder(CampaignAdminAdapter this$0, SearchTabsBinding binding, CampaignClickListener clickListener) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(clickListener, "clickListener");
      this.this$0 = this$0;
      this.binding = binding;
      this.clickListener = clickListener;
   }
}
