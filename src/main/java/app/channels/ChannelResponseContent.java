/*
 * Exposes an outgoing content's body as a read channel, picking at construction how to get that
 * channel from the delegate's kind. Content length, type and headers pass straight through to the
 * delegate. The channel is built once and stored. Each readChannel call hands that same stored
 * channel, with the call context, the delegate's length and the job function, to
 * Intrinsics.observable.
 */
package app.channels;

import androidx.fragment.app.y_2;

import coroutines.CoroutineContext;

import http.ContentType;
import app.net.http.HeaderEntry;

import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.p_2;

import kotlin.jvm.functions.Function3;

import content.ByteContent;
import content.ChannelContent;
import content.EmptyContent;
import content.OutgoingContent;
import content.WriteContent;

import pack.PackUtils;

import support.CoroutineBuilders;
import kotlin.jvm.internal.Intrinsics;

import concurrency.CallContext;
import kotlinx.coroutines.GlobalScope;

public final class ChannelResponseContent extends ChannelContent {
    public final OutgoingContent delegate;
    public final Function3 job;
    public final ByteReadChannel channel;
    public final CoroutineContext callContext;

    /**
     * callContext must be non-null, but delegate and job are not checked. The delegate kinds are
     * tested in this order, and the first match supplies the channel.
     */
    public ChannelResponseContent(OutgoingContent delegate, CallContext callContext, Function3 job) {
        super();
        Intrinsics.checkNotNullParameter(callContext, "callContext");
        this.delegate = delegate;
        this.callContext = callContext;
        this.job = job;

        if (delegate instanceof ByteContent) {
            // The delegate's byte array is turned into a channel over those bytes.
            this.channel = PackUtils.toChannel(((ByteContent) delegate).bytes());
        }
        else if (delegate instanceof EmptyContent) {
            // Empty content gets the shared channel held by p_2.b rather than a new one.
            this.channel = (ByteReadChannel) p_2.b.getValue();
        }
        else if (delegate instanceof ChannelContent) {
            // Channel content is not copied; its own read channel is reused.
            this.channel = ((ChannelContent) delegate).readChannel();
        }
        else if (delegate instanceof WriteContent) {
            // Content written on demand is piped through a channel filled by a coroutine
            GlobalScope mainDispatcher = GlobalScope.INSTANCE;
            // The coroutine receives this object with delegate, callContext and job already
            // assigned; the channel field is taken from the builder's result.
            this.channel = CoroutineBuilders.withContext(mainDispatcher, callContext, true, new ChannelCopyCoroutine(this, null)).channel;
        }
        else {
            // Construction fails for any other content kind.
            throw new y_2(11);
        }
    }

    @Override
    public Long contentLength() {
        return this.delegate.contentLength();
    }

    @Override
    public ContentType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public HeaderEntry headers() {
        return this.delegate.headers();
    }

    @Override
    public ByteReadChannel readChannel() {
        Long contentLength = contentLength();

        // The length comes from the delegate and may be null.
        return Intrinsics.observable(this.channel, this.callContext, contentLength, this.job);
    }
}
