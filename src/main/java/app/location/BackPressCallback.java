package app.location;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.fragment.NavHostFragment;

import com.vellalix.ui.comprofile.LocationSettingsActivity;

public final class BackPressCallback extends OnBackPressedCallback {
   public final LocationSettingsActivity activity;
   public final NavHostFragment fragment;

   public BackPressCallback(LocationSettingsActivity activity, NavHostFragment fragment) {
      super(true);
      this.activity = activity;
      this.fragment = fragment;
   }

   @Override
   public final void handleOnBackPressed() {
      // At the graph's start (no previous entry), a press finishes the activity if backAvailable
      // and is swallowed otherwise. In every other case it goes up in the graph.
      boolean backAvailable = this.activity.backAvailable;
      NavHostFragment navHost = this.fragment;
      if (backAvailable) {
         if (NavHostFragment.findNavController(navHost).getPreviousBackStackEntry() == null) {
            this.activity.finishWithResult();
            return;
         }
      } else if (NavHostFragment.findNavController(navHost).getPreviousBackStackEntry() == null) {
         return;
      }

      NavHostFragment.findNavController(navHost).navigateUp();
   }
}
