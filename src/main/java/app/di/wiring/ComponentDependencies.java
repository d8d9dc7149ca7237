/*
 * Plain holder for four supplied objects: a ConfigProvider, a ButtonViewTypes and two
 * NetworkClient instances. DependencyProvider hands them out by index. The constructor stores them
 * as given, without checks.
 */
package app.di.wiring;

import audience.NetworkClient;

import app.support2.ConfigProvider;

import usercontact.ButtonViewTypes;

public final class ComponentDependencies {
    public final ConfigProvider configProvider;
    public final ButtonViewTypes sessionProvider;
    public final NetworkClient traceProvider;
    public final NetworkClient networkProvider;

    public ComponentDependencies(ConfigProvider configProvider, ButtonViewTypes sessionProvider, NetworkClient traceProvider, NetworkClient networkProvider) {
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.traceProvider = traceProvider;
        this.networkProvider = networkProvider;
    }
}
