/*
 * RecyclerView adapter that shows CountryItem rows through a shared CountryRegionRowHolder
 * binding. Holders keep a reference back to this adapter, and binding styles each row by its
 * position and hands the adapter and holder to an ActionClickListener for clicks.
 */
package app.location;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CountryRegionRowHolder;
import app.country.CountryCodes;
import app.helpers.AppUtils;
import location.CountryItem;
import app.text.StringUtils;
import app.ui.clicks.ActionClickListener;

import com.vellalix.R;

import java.util.List;

import app.vellalix.codec.z0_2;
import kotlin.collections.CollectionsKt;

public final class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final CountryClickListener clickListener;
   /**
    * Replaced from outside as a whole list; it starts empty, so the count is 0 until items are
    * set.
    */
   public List items;

   public CountryAdapter(CountryClickListener clickListener) {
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
      // The cast holds because onCreateViewHolder only creates CountryViewHolder.
      CountryViewHolder viewHolder = (CountryViewHolder)holder;
      CountryItem item = (CountryItem)this.items.get(position);
      int hidden = 8;
      CountryAdapter adapter = viewHolder.adapter;
      int background;
      int bottomMargin;
      int dividerVisibility;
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

      // Width -1 is MATCH_PARENT; the height is 44 dp converted to pixels.
      ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(-1, AppUtils.dpToPx(44, z0_2.a1()));
      params.setMargins(0, 0, 0, AppUtils.dpToPx(bottomMargin, z0_2.a1()));
      CountryRegionRowHolder binding = viewHolder.binding;
      binding.getConstraintLayout().setLayoutParams(params);
      ((TextView)binding.fourth).setText(StringUtils.builderOf(CountryCodes.toDisplay(item.code), " ").append(item.name).toString());
      View chevron = (ImageView)binding.third;
      // The chevron shows only for countries that have regions; 8 is View.GONE.
      chevron.setVisibility(!item.regions.isEmpty() ? 0 : hidden);
      binding.getConstraintLayout().setBackgroundResource(background);
      binding.second.setVisibility(dividerVisibility);
      binding.getConstraintLayout().setOnClickListener(new ActionClickListener(7, adapter, viewHolder));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      CountryRegionRowHolder binding = CountryRegionRowHolder.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent);
      return new CountryViewHolder(this, binding);
   }
}
