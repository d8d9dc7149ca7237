/*
 * Holds the settings used when building an HTTP client and collects plugin registrations in
 * insertion-ordered maps keyed by each plugin's key. registerPlugin wraps a new configure block
 * together with any block already stored for that key. It records an installer only the first time
 * a key appears.
 */
package app.network;

import java.util.LinkedHashMap;
import java.util.Map;

import app.config.ClientPluginSetup;
import app.font.FontActionHandler;
import kotlin.jvm.internal.Lambda;

import callbacks.ChainedCallback;

import clientplugins.BroadcastDetailsComponent;

import functions.SuspendFunction1;

import kotlin.jvm.internal.Intrinsics;

import valueutils.Platform;

public final class PluginConfig {
    public boolean expectSuccess;
    /**
     * Read once from Platform.developmentMode when the instance is created, so later changes to
     * that flag are not seen.
     */
    public final boolean isDebug = Platform.developmentMode;
    public final LinkedHashMap installers = new LinkedHashMap();
    public final LinkedHashMap configurers = new LinkedHashMap();
    public final LinkedHashMap pluginKeys = new LinkedHashMap();
    public Lambda serializer = ClientPluginSetup.DEFAULT;
    public boolean followRedirects = true;
    public boolean useDefaultValidator = true;

    public final void registerPlugin(BroadcastDetailsComponent plugin, SuspendFunction1 configure) {
        Intrinsics.checkNotNullParameter(configure, "configure");
        LinkedHashMap configurers = this.configurers;
        // Null on the first registration for a key; the chained callback is then built with a null
        // predecessor.
        SuspendFunction1 previous = (SuspendFunction1) configurers.get(plugin.getKey());
        configurers.put(plugin.getKey(), new ChainedCallback(previous, configure, 5));
        Map installers = this.installers;
        // Registering twice under key K gives two chained configure blocks but keeps the single
        // installer made for the first plugin object.
        if (installers.containsKey(plugin.getKey())) {
            return;
        }
        installers.put(plugin.getKey(), new FontActionHandler(plugin, 29));
    }
}
