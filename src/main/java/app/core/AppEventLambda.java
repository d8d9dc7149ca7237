/*
 * A lambda class whose index picks its job: index 0 reacts to AppEvent values, and any index other
 * than 0, 1 or 2 configures a Ktor HttpClient. The HttpClient branch installs content negotiation
 * and installs Auth with an index 2 instance. That instance passes an index 1 instance to
 * AbstractDecoder.installAuthConfig, and index 1 wires bearer token loading and refresh to
 * coroutines built on the application. Every branch returns Unit, and each instance made along
 * this chain gets the same application and callback.
 */
package app.core;

import android.content.Intent;

import com.vellalix.VellalixApplication;
import com.vellalix.ui.AppLoadingActivity;

import app.config.ClientPluginSetup;
import app.vellalix.codec.AbstractDecoder;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.auth.AuthConfig;
import io.ktor.client.plugins.auth.AuthKt;
import io.ktor.client.plugins.auth.providers.BearerAuthConfig;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt;

import eventmodels.AppEvent;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AppEventLambda extends Lambda<Object> implements jm.c_2 {
   public final int index;
   public final VellalixApplication application;
   public final jm.c_2 callback;

   public AppEventLambda(VellalixApplication application, jm.c_2 callback, int index) {
      // The arity passed to the Kotlin Lambda base is 1, matching the single argument of e.
      super(1);
      this.index = index;
      this.application = application;
      this.callback = callback;
   }

   @Override
   public final Object e(Object o) {
      int index = this.index;
      Unit unit = Unit.INSTANCE;
      switch (index) {
         case 0:
            {
               AppEvent event = (AppEvent) o;
               Intrinsics.checkNotNullParameter(event, "it");
               // Ordinal 2 (HAS_NEW_DISCOVERY) marks the store loaded and reopens
               // AppLoadingActivity. FEATURES_LOADED sets the session up with the stored profile,
               // or null when there is no user. All other events go to callback.
               int ordinal = event.ordinal();
               if (ordinal != 2) {
                  if (event != AppEvent.FEATURES_LOADED) {
                     callback.e(event.value());
                  } else {
                     VellalixApplication app = application;
                     LoggedInUser user = app.getLoggedInUserCoordinator().currentUser();
                     // currentUser also yields null for a stored user without a token, so
                     // reinitializeVapt gets null in that case too.
                     app.reinitializeVapt(user != null ? user.userProfile : null);
                  }
               } else {
                  // The flag is set before startActivity, so code run by the started activity
                  // already reads true.
                  application.getLoggedInUserCoordinator().loaded = true;
                  Intent intent = new Intent(application, AppLoadingActivity.class);
                  // These are Intent.FLAG_ACTIVITY_CLEAR_TOP and then FLAG_ACTIVITY_NEW_TASK; the
                  // new-task flag is needed because the start comes from the application context,
                  // not from an activity.
                  intent.setFlags(67108864);
                  intent.addFlags(268435456);
                  application.startActivity(intent);
               }
               return unit;
            }
         case 1:
            {
               BearerAuthConfig bearerConfig = (BearerAuthConfig) o;
               Intrinsics.checkNotNullParameter(bearerConfig, "$this$bearer");
               VellalixApplication app;
               bearerConfig.loadTokens(new RefreshSessionCoroutine(app = application));
               bearerConfig.refreshTokens(new ResolveSessionCoroutine(app));
               bearerConfig.sendWithoutRequest((kotlin.jvm.functions.Function1) ClientPluginSetup.ACCEPT_ALL_C);
               return unit;
            }
         case 2:
            {
               AuthConfig auth = (AuthConfig) o;
               Intrinsics.checkNotNullParameter(auth, "$this$install");
               // The bearer setup is handed to AbstractDecoder.installAuthConfig as an index 1
               // instance of this class.
               AbstractDecoder.installAuthConfig(auth, (kotlin.jvm.functions.Function1) new AppEventLambda(application, callback, 1));
               return unit;
            }
         default:
            {
               HttpClientConfig clientConfig = (HttpClientConfig) o;
               Intrinsics.checkNotNullParameter(clientConfig, "$this$HttpClient");
               // ContentNegotiation is installed before Auth, with its setup taken from
               // ClientPluginSetup.CLAIMS_INSTALLER_C.
               clientConfig.install(ContentNegotiationKt.getContentNegotiation(), ClientPluginSetup.CLAIMS_INSTALLER_C);
               clientConfig.install(AuthKt.getAuth(), new AppEventLambda(application, callback, 2));
               return unit;
            }
      }
   }
}
