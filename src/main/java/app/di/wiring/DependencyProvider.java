/*
 * Supplies one dependency per instance, chosen by a fixed index. Indices 0, 4 and 5 return the
 * PerfConfig, Firebase RemoteConfigManager and SessionManager singletons. Indices 1 to 3 return
 * fields of the shared ComponentDependencies, and any other index returns its networkProvider.
 * Each value passes through AbstractDecoder.checkProvidedNotNull before it is returned.
 */
package app.di.wiring;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import app.perf.config.PerfConfig;

import app.vellalix.codec.AbstractDecoder;

import audience.NetworkClient;

import app.support2.ConfigProvider;

import inject.Provider;

import usercontact.ButtonViewTypes;

public final class DependencyProvider implements Provider {
    public final int index;
    public final ComponentDependencies dependencies;

    public DependencyProvider(ComponentDependencies dependencies, int index) {
        this.index = index;
        this.dependencies = dependencies;
    }

    // The index selects which dependency this provider supplies.
    @Override
    public final Object get() {
        int index = this.index;
        ComponentDependencies dependencies = this.dependencies;
        switch (index) {
            case 0:
                // getClass() is called only to throw NullPointerException when dependencies is
                // null, since this branch does not otherwise read it.
                dependencies.getClass();
                PerfConfig perfConfig = PerfConfig.getInstance();
                AbstractDecoder.checkProvidedNotNull(perfConfig);
                return perfConfig;
            case 1:
                ConfigProvider configProvider = dependencies.configProvider;
                AbstractDecoder.checkProvidedNotNull(configProvider);
                return configProvider;
            case 2:
                ButtonViewTypes sessionProvider = dependencies.sessionProvider;
                AbstractDecoder.checkProvidedNotNull(sessionProvider);
                return sessionProvider;
            // Case 3 and default share this block, and the inner switch separates them. Index 3
            // yields traceProvider, and any index outside 0 to 5, including a negative one, yields
            // networkProvider.
            case 3:
            default:
                NetworkClient networkClient;
                switch (index) {
                    case 3:
                        networkClient = dependencies.traceProvider;
                        AbstractDecoder.checkProvidedNotNull(networkClient);
                        break;
                    default:
                        networkClient = dependencies.networkProvider;
                        AbstractDecoder.checkProvidedNotNull(networkClient);
                        break;
                }
                return networkClient;
            // Labels placed after default still match exactly, so 4 and 5 never fall into the
            // block above.
            case 4:
                dependencies.getClass();
                RemoteConfigManager instance = RemoteConfigManager.getInstance();
                AbstractDecoder.checkProvidedNotNull(instance);
                return instance;
            case 5:
                dependencies.getClass();
                SessionManager instance2 = SessionManager.getInstance();
                AbstractDecoder.checkProvidedNotNull(instance2);
                return instance2;
        }
    }
}
