package app.startup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.async.BaseFragment;
import app.config.ClientPluginSetup;
import app.helpers.CommunityProfilesComponent;
import app.model.MessageBody;
import app.model.PhotoBody;
import app.util2.FunctionReference;
import functions.SuspendFunction1;

import com.vellalix.ui.PhotoGalleryActivity;

import core.Unit;
import engine.HttpEngine;
import http.HttpClient;
import http.HttpClientBuilder;
import httputil.Durations;

import java.util.concurrent.TimeUnit;

import logging.Logger;
import runtime.Intrinsics;
import timeout.TimeoutSettings;
import timeout.TimeoutSupport;

/**
 * Function reference whose target depends on kind. Kinds 0, 2 and 3 remove an item from a
 * MediaAdapter receiver. Kind 1 opens the photo gallery for a ComposeMessageFragment receiver. Any
 * other kind builds an HttpClient for an HttpEngine receiver.
 */
public final class MediaClickFunction extends FunctionReference implements SuspendFunction1 {
    public final int kind;

    public MediaClickFunction(Object receiver, int kind) {
        // The class, name and signature choices must stay in step with the kinds handled in
        // invoke. Every kind other than 1 and 4 is described as removeItemAt.
        super(1, receiver,
                kind == 1 ? MediaEventListener.class : kind == 4 ? HttpEngine.class : MediaAdapter.class,
                kind == 1 ? "onPhotoClicked" : kind == 4 ? "createOkHttpClient" : "removeItemAt",
                kind == 1 ? "onPhotoClicked(Lcom/onebigsplash/vapt/datamodels/messagebody/MessageBody;)V" : kind == 4 ? "createOkHttpClient(Lio/ktor/client/plugins/HttpTimeout$HttpTimeoutCapabilityConfiguration;)Lokhttp3/OkHttpClient;" : "removeItemAt(I)V");
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                // For the removal kinds p1 must be a Number; it is narrowed to an int index.
                removeAt(((Number) p1).intValue());
                return unit;
            case 1:
                MessageBody p0 = (MessageBody) p1;
                Intrinsics.checkNotNullParameter(p0, "p0");
                // The receiver must be a ComposeMessageFragment, or the cast throws
                // ClassCastException.
                BaseFragment fragment = (ComposeMessageFragment) (MediaEventListener) receiver;
                fragment.getClass();
                Intent intent = new Intent(fragment.D(), PhotoGalleryActivity.class);
                Bundle bundle = new Bundle();
                // The gallery gets a one-element list holding this photo's uri and opens at index
                // 0. p0 must be a PhotoBody.
                bundle.putInt("starting_position", 0);
                bundle.putStringArrayList("array_list", Intrinsics.arrayListOf(new String[]{((PhotoBody) p0).getUri()}));
                intent.putExtras(bundle);
                Context context = fragment.D();
                // When D() yields null, no activity is started and the click is dropped without
                // error.
                if (context != null) {
                    context.startActivity(intent);
                }
                return unit;
            case 2:
                removeAt(((Number) p1).intValue());
                return unit;
            case 3:
                removeAt(((Number) p1).intValue());
                return unit;
            default:
                TimeoutSettings timeoutSettings = (TimeoutSettings) p1;
                ((HttpEngine) receiver).config.getClass();
                // Timeouts are applied only after the dispatcher and okHttpConfig, so values from
                // the settings override any timeouts set there.
                HttpClient prototype = (HttpClient) HttpEngine.clientPrototype.getValue();
                prototype.getClass();
                HttpClientBuilder builder = new HttpClientBuilder(prototype);
                builder.dispatcher = new CommunityProfilesComponent();
                ClientPluginSetup.okHttpConfig.invoke(builder);
                // With null settings, or a null field, the builder keeps whatever timeout it
                // already had.
                if (timeoutSettings != null) {
                    // Long.MAX_VALUE stands for an infinite timeout, which the builder expects as 0
                    Number num = timeoutSettings.connectTimeoutMillis;
                    if (num != null) {
                        long longValue = num.longValue();
                        Logger logger = TimeoutSupport.LOGGER;
                        // Example: 15000 becomes a 15000 ms connect timeout.
                        builder.connectTimeout = Durations.checkDuration(longValue == Long.MAX_VALUE ? 0L : longValue, TimeUnit.MILLISECONDS);
                    }
                    Number num2 = timeoutSettings.socketTimeoutMillis;
                    if (num2 != null) {
                        long longValue2 = num2.longValue();
                        Logger socketLogger = TimeoutSupport.LOGGER;
                        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                        long socketTimeout = 0;
                        // The one socket timeout sets both the read and the write timeout to the
                        // same value.
                        builder.readTimeout = Durations.checkDuration(longValue2 == Long.MAX_VALUE ? 0L : longValue2, timeUnit);
                        if (longValue2 != Long.MAX_VALUE) {
                            socketTimeout = longValue2;
                        }
                        builder.writeTimeout = Durations.checkDuration(socketTimeout, timeUnit);
                    }
                }
                return new HttpClient(builder);
        }
    }

    /**
     * Every kind delegates the same way; the receiver must be a MediaAdapter.
     */
    public final void removeAt(int p0) {
        switch (kind) {
            case 0:
                MediaAdapter.removeItemAt((MediaAdapter) this.receiver, p0);
                return;
            case 2:
                MediaAdapter.removeItemAt((MediaAdapter) this.receiver, p0);
                return;
            default:
                MediaAdapter.removeItemAt((MediaAdapter) this.receiver, p0);
                return;
        }
    }
}
