/*
 * Flow collector for the location settings fragment whose reaction to each value depends on kind.
 * Kinds 0 and 1 ignore the value and ask the fragment to refresh its views; any other kind reads
 * the value as a LocationState and updates the country row. Every branch returns Unit at once and
 * never suspends.
 */
package app.location;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellalix.databinding.FragmentLocationSettingsBinding;
import location.LocationState;

import com.vellalix.R;
import com.vellalix.ui.comprofile.LocationSettingsFragment;
import kotlin.Unit;

public final class LocationFlowCollector implements kotlinx.coroutines.flow.FlowCollector {
   /**
    * Picks the emit branch; every value other than 0 and 1 takes the LocationState branch.
    */
   public final int kind;
   public final LocationSettingsFragment fragment;
   public final Context context;

   public LocationFlowCollector(LocationSettingsFragment fragment, Context context, int kind) {
      this.kind = kind;
      this.fragment = fragment;
      this.context = context;
   }

   @Override
   public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
      Unit unit = Unit.INSTANCE;
      Context context = this.context;
      LocationSettingsFragment fragment = this.fragment;
      switch (this.kind) {
         case 0:
            {
               // The emitted value is unused here; only the refresh is triggered.
               fragment.updateViews(fragment, context);
               return unit;
            }
         case 1:
            {
               fragment.updateViews(fragment, context);
               return unit;
            }
         default:
            {
               LocationState state = (LocationState)value;
               // A null state, or a null binding when the fragment has no view, leaves the views
               // untouched.
               if (state != null) {
                  FragmentLocationSettingsBinding binding = fragment.getBinding();
                  if (binding != null) {
                     View chevron = binding.countryChevron;
                     boolean locked = state.locked;
                     // A locked country cannot be changed: hide the chevron and disable the row.
                     boolean enabled = !locked;
                     chevron.setVisibility(enabled ? 0 : 8);
                     // The note on a locked country shows only while it is locked.
                     binding.countryDescriptionLabel.setVisibility(locked ? 0 : 8);
                     ((ConstraintLayout)binding.countryContainer).setEnabled(enabled);
                     // The brand color marks a country that can be changed; the secondary label
                     // color marks a locked one.
                     int colorRes = !locked ? R.color.main_brand_color : R.color.secondaryLabel;
                     int color = androidx.core.content.ContextCompat.getColor(context, colorRes);
                     binding.countryChosenLabel.setTextColor(color);
                  }
               }
               return unit;
            }
      }
   }
}
