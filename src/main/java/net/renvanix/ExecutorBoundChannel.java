/*
 * Keeps the method, headers and options of one call from a ChannelCallFactory, and passes its base
 * an executor, the channel's scheduler and the options' deadline.
 */
package net.renvanix;

import core.CallHeaders;
import core.CallMethod;
import core.CallOptions;

public final class ExecutorBoundChannel extends ActivityDto {

    public final CallHeaders headers;
    public final ChannelCallFactory owner;
    public final CallOptions callOptions;
    public final CallMethod method;

    public ExecutorBoundChannel(final ChannelCallFactory owner, final CallMethod method, final CallHeaders headers,
                                final CallOptions callOptions) {
        // The call options' executor wins; the channel's executor is the fallback when that one is
        // null.
        super((callOptions.executor == null) ? owner.channel.executor : callOptions.executor, owner.channel.scheduler, callOptions.deadline);
        this.owner = owner;
        this.method = method;
        this.headers = headers;
        this.callOptions = callOptions;
    }
}
