package app.core;

import android.content.Intent;

import com.vellalix.VellalixApplication;
import com.vellalix.ui.AppLoadingActivity;

import app.config.ClientPluginSetup;

import eventmodels.AppEvent;

/**
 * One class serves as four lambdas, chosen by index: 0 handles app events, 1 sets up bearer auth,
 * 2 installs auth, and any other value configures the HTTP client. The client setup builds 2,
 * which in turn builds 1.
 */
public final class AppEventLambda extends km.j_2 implements jm.c_2 {
   public final int index;
   public final VellalixApplication application;
   public final jm.c_2 callback;

   public AppEventLambda(VellalixApplication application, jm.c_2 callback, int index) {
      super(1);
      this.index = index;
      this.application = application;
      this.callback = callback;
   }

   @Override
   public final Object e(Object o) {
      int index = this.index;
      wl.v_2 unit = wl.v_2.a;
      switch (index) {
         case 0:
            {
               AppEvent event = (AppEvent) o;
               lj.c0_2.t(event, "it");
               // Behaviour depends on enum ordinals, so reordering the AppEvent constants changes
               // what each event does. Ordinal 2 marks the store loaded and reopens
               // AppLoadingActivity. Ordinal 5 reapplies the stored profile, or null when there is
               // no user. All other events go to callback.
               int ordinal = event.ordinal();
               if (ordinal != 2) {
                  if (ordinal != 5) {
                     callback.e(event.value());
                  } else {
                     VellalixApplication app = application;
                     LoggedInUser user = app.getLoggedInUserStore().currentUser();
                     app.applyUserProfile(user != null ? user.userProfile : null);
                  }
               } else {
                  application.getLoggedInUserStore().loaded = true;
                  Intent intent = new Intent(application, AppLoadingActivity.class);
                  intent.setFlags(67108864);
                  intent.addFlags(268435456);
                  application.startActivity(intent);
               }
               return unit;
            }
         case 1:
            {
               ak.f_2 bearerConfig = (ak.f_2) o;
               lj.c0_2.t(bearerConfig, "$this$bearer");
               VellalixApplication app;
               bearerConfig.b = new BearerTokenLoader(app = application, null);
               bearerConfig.a = new BearerTokenRefresher(app, callback, null);
               bearerConfig.c = ClientPluginSetup.SEND_WITHOUT_REQUEST;
               return unit;
            }
         case 2:
            {
               io.ktor.client.plugins.auth.f_2 auth = (io.ktor.client.plugins.auth.f_2) o;
               lj.c0_2.t(auth, "$this$install");
               jc.z0_2.p0(auth, new AppEventLambda(application, callback, 1));
               return unit;
            }
         default:
            {
               tj.e_2 clientConfig = (tj.e_2) o;
               lj.c0_2.t(clientConfig, "$this$HttpClient");
               clientConfig.a(bk.f_2.c, ClientPluginSetup.CONTENT_SETUP);
               clientConfig.a(io.ktor.client.plugins.auth.f_2.b, new AppEventLambda(application, callback, 2));
               return unit;
            }
      }
   }
}
