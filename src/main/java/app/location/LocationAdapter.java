/*
 * RecyclerView adapter for LocationItem rows that reuses the CountryRegionRowHolder layout. It
 * styles rows by position just as the country list does, but it shows only the item name, always
 * hides the chevron, and sends clicks to an ActionClickListener along with the adapter and holder.
 */
package app.location;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CountryRegionRowHolder;
import app.helpers.AppUtils;
import location.LocationItem;
import app.ui.clicks.ActionClickListener;

import com.vellalix.R;

import java.util.List;

import app.vellalix.codec.z0_2;
import kotlin.collections.CollectionsKt;

public final class LocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final LocationClickListener clickListener;
   /**
    * Starts empty and is replaced as a whole list; getItemCount reads its size.
    */
   public List items;

   public LocationAdapter(LocationClickListener clickListener) {
      super();
      this.clickListener = clickListener;
      this.items = CollectionsKt.emptyList();
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder only returns LocationViewHolder.
      LocationViewHolder viewHolder = (LocationViewHolder)holder;
      LocationItem item = (LocationItem)this.items.get(position);
      int background;
      int bottomMargin;
      int dividerVisibility;
      LocationAdapter adapter = viewHolder.adapter;
      // First and last rows get rounded corners; the last row also gets a bottom margin and hides its divider.
      if (position == 0) {
         background = R.drawable.user_profile_rounded_top_14;
         bottomMargin = 0;
         dividerVisibility = 0;
      } else if (position == adapter.items.size() - 1) {
         background = R.drawable.user_profile_rounded_bottom_14;
         bottomMargin = 16;
         dividerVisibility = 8;
      } else {
         background = R.drawable.user_profile_rounded_14;
         bottomMargin = 0;
         dividerVisibility = 0;
      }

      // Full width (-1, MATCH_PARENT) and a fixed height of 44 dp in pixels.
      ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(-1, AppUtils.dpToPx(44, z0_2.a1()));
      params.setMargins(0, 0, 0, AppUtils.dpToPx(bottomMargin, z0_2.a1()));
      CountryRegionRowHolder binding = viewHolder.binding;
      binding.getConstraintLayout().setLayoutParams(params);
      ((TextView)binding.fourth).setText(item.name);
      ((ImageView)binding.third).setVisibility(8);
      binding.getConstraintLayout().setBackgroundResource(background);
      binding.second.setVisibility(dividerVisibility);
      binding.getConstraintLayout().setOnClickListener(new ActionClickListener(8, adapter, viewHolder));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      CountryRegionRowHolder binding = CountryRegionRowHolder.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent);
      return new LocationViewHolder(this, binding);
   }
}
