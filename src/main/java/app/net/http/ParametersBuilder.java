/*
 * Collects values through the inherited HeaderBuilder and wraps the resulting map in a new
 * ParametersImpl on each build call.
 */
package app.net.http;

import util.HeaderBuilder;

public final class ParametersBuilder extends HeaderBuilder implements ValueBuilder {
    public final BroadcastDetailsComponent build() {
        return new ParametersImpl(values);
    }

    protected ParametersBuilder() {
        super(0);
    }
}
