/*
 * A single Lambda class whose integer id selects one of many small configuration blocks for Ktor
 * HTTP clients, kotlinx JSON and Firebase Remote Config. invoke dispatches on the id, sometimes
 * through a helper method that switches on it again. The static constants are the ready-made
 * instances: HTTP_CLIENT_SETUP configures a client by installing three other constants, and the
 * others serve as request predicates, Authorization header writers, engine settings, or blocks
 * that only null-check their argument. Any id without its own case turns a Pair into a URL query
 * fragment.
 */
package app.config;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import app.claims.SerializerHolder;
import app.vellalix.codec.AbstractDecoder;
import app.core.OAuth2ErrorMapperCoroutine;
import io.ktor.client.engine.HttpClientEngineConfig;
import functions.SuspendFunction1;
import io.ktor.http.CodecsKt;
import io.ktor.client.plugins.HttpTimeoutConfig;
import io.ktor.client.plugins.HttpCallValidatorKt;
import io.ktor.client.plugins.HttpTimeoutKt;
import io.ktor.client.plugins.HttpCallValidatorConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonBuilder;
import kotlin.jvm.internal.Lambda;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt;
import io.ktor.client.HttpClientConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.ContentType;
import io.ktor.serialization.kotlinx.json.JsonSupportKt;

public final class ClientPluginSetup extends Lambda<Object> implements SuspendFunction1 {
    public static final ClientPluginSetup ACCEPT_ALL = new ClientPluginSetup(6);
    public static final ClientPluginSetup ACCEPT_ALL_B = new ClientPluginSetup(11);
    public static final ClientPluginSetup ACCEPT_ALL_C = new ClientPluginSetup(25);
    public static final ClientPluginSetup BASIC_AUTH_SUBMITTER = new ClientPluginSetup(3);
    public static final ClientPluginSetup BASIC_AUTH_SUBMITTER_B = new ClientPluginSetup(7);
    public static final ClientPluginSetup BASIC_AUTH_SUBMITTER_C = new ClientPluginSetup(8);
    public static final ClientPluginSetup CHECK_IT = new ClientPluginSetup(24);
    public static final ClientPluginSetup CLAIMS_INSTALLER = new ClientPluginSetup(0);
    public static final ClientPluginSetup CLAIMS_INSTALLER_B = new ClientPluginSetup(5);
    public static final ClientPluginSetup CLAIMS_INSTALLER_C = new ClientPluginSetup(10);
    public static final ClientPluginSetup CLAIMS_INSTALLER_D = new ClientPluginSetup(13);
    public static final ClientPluginSetup DOWNLOAD_STATUS_A = new ClientPluginSetup(17);
    public static final ClientPluginSetup DOWNLOAD_STATUS_B = new ClientPluginSetup(18);
    public static final ClientPluginSetup DOWNLOAD_STATUS_C = new ClientPluginSetup(19);
    public static final ClientPluginSetup ENGINE_CONFIGURER = new ClientPluginSetup(4);
    public static final ClientPluginSetup ENGINE_CONFIGURER_B = new ClientPluginSetup(9);
    public static final ClientPluginSetup HTTP_CLIENT_SETUP = new ClientPluginSetup(16);
    public static final ClientPluginSetup JSON_CONFIGURER = new ClientPluginSetup(1);
    public static final ClientPluginSetup NULL_CHECK_A = new ClientPluginSetup(21);
    public static final ClientPluginSetup NULL_CHECK_B = new ClientPluginSetup(22);
    public static final ClientPluginSetup REMOTE_CONFIG_SETTINGS = new ClientPluginSetup(2);
    public static final ClientPluginSetup RESPONSE_VALIDATOR = new ClientPluginSetup(14);
    public static final ClientPluginSetup SUBMIT_NULL_A = new ClientPluginSetup(27);
    public static final ClientPluginSetup SUBMIT_NULL_B = new ClientPluginSetup(28);
    public static final ClientPluginSetup TIMEOUTS_A = new ClientPluginSetup(12);
    public static final ClientPluginSetup TIMEOUTS_B = new ClientPluginSetup(15);
    /**
     * Selects the block that invoke runs; ids handled by the same helper, such as 0, 5, 10 and 13
     * for serialization, behave identically.
     */
    public final /* synthetic */ int $r8$classId;

    /**
     * Arity 1: every block takes exactly one argument.
     */
    public /* synthetic */ ClientPluginSetup(int i) {
        super(1);
        this.$r8$classId = i;
    }

    /**
     * Returns true for every request, whatever the id; ACCEPT_ALL is the sendWithoutRequest
     * predicate in HttpAuthPluginSetup.
     */
    public final Boolean matchesResponse(HttpRequestBuilder it) {
        switch (this.$r8$classId) {
            case 6:
                Intrinsics.checkNotNullParameter(it, "it");
                return Boolean.TRUE;
            case 11:
                Intrinsics.checkNotNullParameter(it, "it");
                return Boolean.TRUE;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                return Boolean.TRUE;
        }
    }

    /**
     * Registers kotlinx JSON for application/json with the shared
     * SerializerHolder.clientSerializer, so every client installing id 0, 5, 10 or 13 decodes
     * responses the same way.
     */
    public final void installSerialization(ContentNegotiationConfig converterSet) {
        switch (this.$r8$classId) {
            case 0:
                Intrinsics.checkNotNullParameter(converterSet, "$this$install");
                JsonSupportKt.json(converterSet, SerializerHolder.clientSerializer, ContentType.Application.INSTANCE.getJson());
                return;
            case 5:
                Intrinsics.checkNotNullParameter(converterSet, "$this$install");
                JsonSupportKt.json(converterSet, SerializerHolder.clientSerializer, ContentType.Application.INSTANCE.getJson());
                return;
            case 10:
                Intrinsics.checkNotNullParameter(converterSet, "$this$install");
                JsonSupportKt.json(converterSet, SerializerHolder.clientSerializer, ContentType.Application.INSTANCE.getJson());
                return;
            default:
                Intrinsics.checkNotNullParameter(converterSet, "$this$install");
                JsonSupportKt.json(converterSet, SerializerHolder.clientSerializer, ContentType.Application.INSTANCE.getJson());
                return;
        }
    }

    /**
     * Only checks its argument for null; ids 17 to 19 change nothing.
     */
    public final void configureLogging(Object it) {
        switch (this.$r8$classId) {
            case 17:
                Intrinsics.checkNotNullParameter(it, "it");
                return;
            case 18:
                Intrinsics.checkNotNullParameter(it, "it");
                return;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                return;
        }
    }

    /**
     * Ids 3, 7 and 8 add an Authorization header, via AbstractDecoder.appendHeaderIfPresent, made
     * of "Basic " followed by what e_2.j returns for the fixed string literal; ids 27 and 28 only
     * null-check the builder.
     */
    public final void submitCredentials(HttpRequestBuilder requestBuilder) {
        switch (this.$r8$classId) {
            case 3:
                Intrinsics.checkNotNullParameter(requestBuilder, "$this$submitForm");
                AbstractDecoder.appendHeaderIfPresent(requestBuilder, "Authorization", "Basic ".concat(com.bumptech.glide.e_2.j("CLIENT_ID:CLIENT_SECRET")));
                return;
            case 7:
                Intrinsics.checkNotNullParameter(requestBuilder, "$this$submitForm");
                AbstractDecoder.appendHeaderIfPresent(requestBuilder, "Authorization", "Basic ".concat(com.bumptech.glide.e_2.j("CLIENT_ID:CLIENT_SECRET")));
                return;
            case 8:
                Intrinsics.checkNotNullParameter(requestBuilder, "$this$submitForm");
                AbstractDecoder.appendHeaderIfPresent(requestBuilder, "Authorization", "Basic ".concat(com.bumptech.glide.e_2.j("CLIENT_ID:CLIENT_SECRET")));
                return;
            case 27:
                Intrinsics.checkNotNullParameter(requestBuilder, "$this$null");
                return;
            default:
                Intrinsics.checkNotNullParameter(requestBuilder, "$this$null");
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Configuration blocks return Unit; the predicate ids 6, 11 and 25 return a Boolean, and
        // the default branch returns a String.
        Unit unit = Unit.INSTANCE;
        int i = this.$r8$classId;
        switch (i) {
            case 0:
                installSerialization((ContentNegotiationConfig) obj);
                return unit;
            case 1:
                JsonBuilder Json = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(Json, "$this$Json");
                // Fields the target classes don't declare are skipped instead of failing the
                // decode.
                Json.setIgnoreUnknownKeys(true);
                // Lenient mode lets the parser accept relaxed JSON such as unquoted keys and
                // string values.
                Json.setLenient(true);
                // Default values are written too: a stored message body keeps its bodyType, which
                // BodyTypeSerializer reads back to choose the body's class.
                Json.setEncodeDefaults(true);
                return unit;
            case 2:
                FirebaseRemoteConfigSettings.Builder remoteConfigSettings = (FirebaseRemoteConfigSettings.Builder) obj;
                Intrinsics.checkNotNullParameter(remoteConfigSettings, "$this$remoteConfigSettings");
                // A zero minimum interval means Remote Config fetches are not held back by a
                // cached-result window.
                remoteConfigSettings.setMinimumFetchIntervalInSeconds(0L);
                return unit;
            case 3:
                submitCredentials((HttpRequestBuilder) obj);
                return unit;
            case 4:
            case 9:
                HttpClientEngineConfig create = (HttpClientEngineConfig) obj;
                // Ids 4 and 9 share the cast; only id 4 changes the config, setting threadsCount
                // to 0, while id 9 keeps the engine defaults.
                switch (i) {
                    case 4:
                        Intrinsics.checkNotNullParameter(create, "$this$create");
                        create.setThreadsCount(0);
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(create, "$this$engine");
                        break;
                }
                return unit;
            case 5:
                installSerialization((ContentNegotiationConfig) obj);
                return unit;
            case 6:
                return matchesResponse((HttpRequestBuilder) obj);
            case 7:
                submitCredentials((HttpRequestBuilder) obj);
                return unit;
            case 8:
                submitCredentials((HttpRequestBuilder) obj);
                return unit;
            case 10:
                installSerialization((ContentNegotiationConfig) obj);
                return unit;
            case 11:
                return matchesResponse((HttpRequestBuilder) obj);
            case 12:
                configureTimeouts((HttpTimeoutConfig) obj);
                return unit;
            case 13:
                installSerialization((ContentNegotiationConfig) obj);
                return unit;
            case 14:
                HttpCallValidatorConfig HttpResponseValidator = (HttpCallValidatorConfig) obj;
                Intrinsics.checkNotNullParameter(HttpResponseValidator, "$this$HttpResponseValidator");
                OAuth2ErrorMapperCoroutine oAuth2ErrorMapper = new OAuth2ErrorMapperCoroutine();
                // Each time this branch runs, it adds a handler wrapping a new
                // OAuth2ErrorMapperCoroutine to the existing list.
                HttpResponseValidator.handleResponseExceptionWithRequest(oAuth2ErrorMapper);
                return unit;
            case 15:
                configureTimeouts((HttpTimeoutConfig) obj);
                return unit;
            case 16:
                HttpClientConfig HttpClient = (HttpClientConfig) obj;
                Intrinsics.checkNotNullParameter(HttpClient, "$this$HttpClient");
                // With expectSuccess on, Ktor throws for non-2xx responses, and these exceptions
                // reach the handler that RESPONSE_VALIDATOR registers.
                HttpClient.setExpectSuccess(true);
                // The three installs use ids 13, 14 and 15 as the config blocks for content
                // negotiation, call validation and timeouts.
                HttpClient.install(ContentNegotiationKt.getContentNegotiation(), CLAIMS_INSTALLER_D);
                ClientPluginSetup responseValidator = RESPONSE_VALIDATOR;
                HttpClient.install(HttpCallValidatorKt.getHttpCallValidator(), responseValidator);
                HttpClient.install(HttpTimeoutKt.getHttpTimeout(), TIMEOUTS_B);
                return unit;
            case 17:
            case 18:
            case 19:
                configureLogging(obj);
                return unit;
            case 21:
                // Ids 21, 22 and 24 do nothing beyond the null check.
                Intrinsics.checkNotNullParameter(obj, "$this$null");
                return unit;
            case 22:
                Intrinsics.checkNotNullParameter(obj, "$this$null");
                return unit;
            case 24:
                Intrinsics.checkNotNullParameter(obj, "it");
                return unit;
            case 25:
                return matchesResponse((HttpRequestBuilder) obj);
            case 27:
                submitCredentials((HttpRequestBuilder) obj);
                return unit;
            case 28:
                submitCredentials((HttpRequestBuilder) obj);
                return unit;
            default:
                // Encodes both parts of a (name, value) Pair; a null value yields the bare name,
                // so ("flag", null) gives "flag", while ("n", 5) gives "n=5" through
                // String.valueOf.
                Pair it2 = (Pair) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                String f = CodecsKt.encodeURLParameter((String) it2.getFirst(), true);
                Object obj2 = it2.getSecond();
                return obj2 != null ? f + "=" + CodecsKt.encodeURLParameter(String.valueOf(obj2), true) : f;
        }
    }

    /**
     * Ids 12 and 15 set the same values: a request may take 10,000 ms in total, and the connect
     * and socket limits are 60,000 ms each.
     */
    public final void configureTimeouts(HttpTimeoutConfig baseFragment) {
        Long longTimeout = 60000L;
        Long requestTimeout = 10000L;
        switch (this.$r8$classId) {
            case 12:
                Intrinsics.checkNotNullParameter(baseFragment, "$this$install");
                baseFragment.setRequestTimeoutMillis(requestTimeout);
                baseFragment.setConnectTimeoutMillis(longTimeout);
                baseFragment.setSocketTimeoutMillis(longTimeout);
                return;
            default:
                Intrinsics.checkNotNullParameter(baseFragment, "$this$install");
                baseFragment.setRequestTimeoutMillis(requestTimeout);
                baseFragment.setConnectTimeoutMillis(longTimeout);
                baseFragment.setSocketTimeoutMillis(longTimeout);
                return;
        }
    }
}
