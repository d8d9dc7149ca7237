/*
 * Builds the HTTP client configuration from one Kotlin lambda class whose caseIndex picks the
 * block: the default case registers a default-request block, engine setup, content negotiation,
 * authentication and a call validator. It creates instance 0 for default requests and instance 2
 * for Auth, and instance 2 in turn creates instance 1 for bearer tokens, so one default-case
 * instance drives the whole chain. Instance 0 adds Accept-Language and, for preview-capable users,
 * a preview header to each request.
 */
package app.core;

import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import io.ktor.client.plugins.auth.providers.BearerAuthConfig;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import app.config.ClientPluginSetup;
import app.datamodels.Capabilities;
import app.datamodels.UserProfile;
import app.functions.SuspendFunction1;
import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.DefaultRequestKt;
import io.ktor.client.plugins.HttpCallValidatorKt;
import io.ktor.client.plugins.auth.AuthConfig;
import io.ktor.client.plugins.auth.AuthKt;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt;
import io.ktor.client.HttpClientConfig;
import app.vellalix.codec.AbstractDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Lambda;

import com.vellalix.VellalixApplication;

import java.util.ArrayList;
import java.util.Locale;
import kotlin.collections.CollectionsKt;

public final class HttpClientConfigurator extends Lambda<Object> implements SuspendFunction1 {
    /**
     * 0 sets default-request headers, 1 sets up bearer tokens, 2 sets up the Auth plugin; any
     * other value configures the whole client.
     */
    public final int caseIndex;
    public final VellalixApplication application;

    public HttpClientConfigurator(VellalixApplication application, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.application = application;
    }

    @Override
    public final Object invoke(Object argument) {
        int caseIndex = this.caseIndex;
        // Stays true only while the current user has a preview capability with canView set; it
        // gates the preview header, not the locale.
        boolean isLocale = true;
        VellalixApplication application = this.application;
        switch (caseIndex) {
            case 0: {
                DefaultRequest.DefaultRequestBuilder requestBuilder = (DefaultRequest.DefaultRequestBuilder) argument;
                Intrinsics.checkNotNullParameter(requestBuilder, "$this$defaultRequest");

                // A stored value from getLastVersion is reused as is; only when it is null is the
                // header value computed from system locales and saved back.
                String locale = application.getLastVersion();
                if (locale == null) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // API 24 and later read the full system locale list; older versions send only
                    // the default locale's language tag.
                    if (sdkInt >= 24) {
                        LocaleList list = Resources.getSystem().getConfiguration().getLocales();
                        Intrinsics.checkNotNullExpressionValue(list, "getLocales(...)");
                        if (sdkInt >= 24) {
                            // Up to five system locales, weighted with decreasing q-values
                            String raw = list.toLanguageTags();
                            Intrinsics.checkNotNullExpressionValue(raw, "toLanguageTags(...)");
                            // toLanguageTags joins tags with commas, so splitting on commas
                            // recovers each tag in preference order.
                            String[] parts = (String[]) StringsKt.split(raw, new String[]{","}, false, 0).toArray(new String[0]);
                            Intrinsics.checkNotNullParameter(parts, "<this>");
                            Iterable subList;
                            // At most the first five tags are kept; a list of five or fewer is
                            // used whole.
                            if (5 < parts.length) {
                                ArrayList<String> probe = new ArrayList(5);
                                int cnt = 0;
                                for (String item : parts) {
                                    probe.add(item);
                                    cnt++;
                                    if (cnt == 5) {
                                        break;
                                    }
                                }
                                subList = probe;
                            } else {
                                subList = ArraysKt.toList(parts);
                            }
                            ArrayList<String> formatted = new ArrayList(5);
                            int idx = 0;
                            for (Object tag : subList) {
                                int ci = idx + 1;
                                // The index can turn negative only if the counter overflows, in
                                // which case the Kotlin helper throws.
                                if (idx < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                // Weights fall by 0.1 per position: "en-US,de-DE,fr" becomes
                                // "en-US;q=1.0", "de-DE;q=0.9" and "fr;q=0.8", and the five-tag
                                // cap keeps the lowest weight at 0.6.
                                formatted.add((String) tag + ";q=" + (1.0 - (idx * 0.1)));
                                idx = ci;
                            }
                            // Entries are joined with a comma and space, with no prefix, postfix
                            // or limit, giving for example "en-US;q=1.0, de-DE;q=0.9, fr;q=0.8".
                            locale = CollectionsKt.joinToString(formatted, ", ", "", "", -1, "", null);
                        } else {
                            locale = "en";
                        }
                    } else {
                        locale = Locale.getDefault().toLanguageTag();
                    }
                    // Saving the computed value lets later requests skip the locale work; the
                    // following check throws if locale is null.
                    application.setLastVersion(locale);
                    Intrinsics.checkNotNull(locale);
                }
                AbstractDecoder.appendHeaderIfPresent(requestBuilder, "Accept-Language", locale);

                // The preview header needs vapt present, canView true, and a user profile with a
                // non-null profileId; if any of these is missing, no header is added.
                if (application.vapt != null) {
                    Capabilities capabilities = application.getVapt().currentUser;
                    if (capabilities == null || capabilities.preview == null || !capabilities.preview.canView) {
                        isLocale = false;
                    }
                    if (isLocale) {
                        UserProfile userProfile = application.getVapt().userProfile;
                        if (userProfile != null) {
                            String profileId = userProfile.profileId;
                            if (profileId != null) {
                                AbstractDecoder.appendHeaderIfPresent(requestBuilder, "x-preview-vapt", profileId);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BearerAuthConfig bearerConfig = (BearerAuthConfig) argument;
                Intrinsics.checkNotNullParameter(bearerConfig, "$this$bearer");
                // Tokens are loaded through RefreshSessionCoroutine and refreshed through
                // ResolveSessionCoroutine, both bound to the application.
                bearerConfig.loadTokens(new RefreshSessionCoroutine(application));
                bearerConfig.refreshTokens(new ResolveSessionCoroutine(application));
                bearerConfig.sendWithoutRequest((kotlin.jvm.functions.Function1) ClientPluginSetup.ACCEPT_ALL_B);
                return Unit.INSTANCE;
            }
            case 2: {
                AuthConfig authConfig = (AuthConfig) argument;
                Intrinsics.checkNotNullParameter(authConfig, "$this$install");
                // Nests instance 1 inside the Auth configuration so the bearer provider gets its
                // token callbacks.
                AbstractDecoder.installAuthConfig(authConfig, (kotlin.jvm.functions.Function1) new HttpClientConfigurator(application, 1));
                return Unit.INSTANCE;
            }
            default: {
                HttpClientConfig pluginConfig = (HttpClientConfig) argument;
                Intrinsics.checkNotNullParameter(pluginConfig, "$this$HttpClient");
                // Instance 0 is registered as the default-request block, so its header logic runs
                // when requests are built rather than now.
                HttpClientConfigurator step1 = new HttpClientConfigurator(application, 0);
                DefaultRequestKt.defaultRequest(pluginConfig, (kotlin.jvm.functions.Function1) step1);

                ClientPluginSetup serialSetup = ClientPluginSetup.ENGINE_CONFIGURER_B;
                // The engine block is chained with this setup rather than replaced, so earlier
                // configuration is kept.
                pluginConfig.engine(serialSetup);

                // Content negotiation, Auth and the call validator are installed in this order,
                // each with its own configuration block from ClientPluginSetup or instance 2.
                pluginConfig.install(ContentNegotiationKt.getContentNegotiation(), ClientPluginSetup.CLAIMS_INSTALLER_B);
                pluginConfig.install(AuthKt.getAuth(), new HttpClientConfigurator(application, 2));
                pluginConfig.install(HttpCallValidatorKt.getHttpCallValidator(), ClientPluginSetup.RESPONSE_VALIDATOR);
                return Unit.INSTANCE;
            }
        }
    }
}
