package app.location;

import androidx.navigation.fragment.NavHostFragment;

import com.vellalix.ui.comprofile.LocationSettingsActivity;

public final class BackPressCallback extends androidx.activity.p_2 {
   public final LocationSettingsActivity activity;
   public final NavHostFragment fragment;

   public BackPressCallback(LocationSettingsActivity activity, NavHostFragment fragment) {
      super(true);
      this.activity = activity;
      this.fragment = fragment;
   }

   @Override
   public final void a() {
      // When k() is null, a press finishes the activity if backAvailable and is swallowed
      // otherwise. In every other case q() runs on p7.a_2.n(navHost).
      boolean backAvailable = this.activity.backAvailable;
      NavHostFragment navHost = this.fragment;
      if (backAvailable) {
         if (p7.a_2.n(navHost).k() == null) {
            this.activity.finishWithResult();
            return;
         }
      } else if (p7.a_2.n(navHost).k() == null) {
         return;
      }

      p7.a_2.n(navHost).q();
   }
}
