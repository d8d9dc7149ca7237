/*
 * A context task whose kind, set by the constructor used, decides what runInContext does. Kinds 0,
 * 3 and 4 close a CallListener with empty Metadata: kind 0 uses an INTERNAL status naming an
 * unknown compressor, and kinds 3 and 4 use a given status. Kinds 1 and 2 deliver headers or
 * parsed messages to a StreamListener's listener inside a tracer task. On failure they record a
 * CANCELLED status in the listener's closeStatus and cancel the call's stream, so every later
 * header or message task for the same listener skips delivery.
 */
package net.renvanix;

import java.io.InputStream;
import java.util.logging.Logger;

import core.CallListener;
import core.Metadata;
import core.Status;
import tracing.TraceLinks;
import tracing.TraceTag;
import tracing.Tracer;

public final class TransportTask extends ContextTask {

    /**
     * Ranges from 0 to 4, one value per constructor; runInContext switches on it, and readMessages
     * treats 1 as headers and anything else as messages.
     */
    public final int kind;
    public final Object owner;
    /**
     * Either the CallListener to close or, for kinds 1 and 2, the TraceLinks.current value read at
     * construction.
     */
    public final Object handler;
    public final Object argument;

    /**
     * Kind 0: body is the compressor name put into the INTERNAL status text.
     */
    public TransportTask(final UserProfileViewHolder userProfileViewHolder,
                         final CallListener responseListener, final String body) {
        super(userProfileViewHolder.context, 0);
        this.kind = 0;
        this.owner = userProfileViewHolder;
        this.handler = responseListener;
        this.argument = body;
    }

    public TransportTask(final StreamListener streamListener, final Metadata headers) {
        super(streamListener.call.context, 0);
        this.kind = 1;
        this.owner = streamListener;
        this.handler = TraceLinks.current;
        this.argument = headers;
    }

    public TransportTask(final StreamListener streamListener, final MessageProducer producer) {
        super(streamListener.call.context, 0);
        this.kind = 2;
        this.owner = streamListener;
        this.handler = TraceLinks.current;
        this.argument = producer;
    }

    /**
     * runInContext calls this for kinds 1 and 2; owner must be a StreamListener, or the cast
     * throws.
     */
    public final void readMessages() {
        final int kind = this.kind;
        final Object argument = this.argument;
        final Object owner = this.owner;
        switch (kind) {
            case 1: {
                final StreamListener streamListener = (StreamListener) owner;
                // Headers are skipped once a close status exists, so nothing reaches the listener
                // after a failure.
                if (streamListener.closeStatus == null) {
                    try {
                        ((StreamListener) owner).listener.onHeaders((Metadata) argument);
                    } catch (Throwable t) {
                        // Storing the status before cancelling makes later tasks for this listener
                        // see the failure.
                        final Status status = streamListener.closeStatus =
                                Status.CANCELLED.withCause(t).withDescription("Failed to read headers");
                        streamListener.call.stream.cancel(status);
                    }
                }
                return;
            }
            default: {
                final StreamListener streamListener = (StreamListener) owner;
                if (streamListener.closeStatus != null) {
                    // The call already failed: only close what is still pending
                    final MessageProducer producer = (MessageProducer) argument;
                    final Logger logger = StreamUtils.logger;
                    while (true) {
                        // Each pending stream is closed without parsing; if the producer holds two
                        // streams, both are closed and onMessage is never called.
                        final InputStream stream = producer.next();
                        if (stream == null) {
                            return;
                        }
                        StreamUtils.closeQuietly(stream);
                    }
                }
                try {
                    while (true) {
                        // A null stream means the producer has no more messages.
                        final InputStream stream = ((MessageProducer) argument).next();
                        if (stream == null) {
                            return;
                        }
                        try {
                            ((StreamListener) owner).listener.onMessage(((StreamListener) owner).call.method.parse(stream));
                        } catch (Throwable t) {
                            // Closes the failing stream here before the outer handler drains the
                            // rest.
                            StreamUtils.closeQuietly(stream);
                            throw t;
                        }
                        // A throw from close also lands in the outer handler.
                        stream.close();
                    }
                } catch (Throwable t) {
                    // Drains and quietly closes the streams still queued after the failure so that
                    // none stay open.
                    final MessageProducer producer = (MessageProducer) argument;
                    final Logger logger = StreamUtils.logger;
                    while (true) {
                        final InputStream stream = producer.next();
                        if (stream == null) {
                            break;
                        }
                        StreamUtils.closeQuietly(stream);
                    }
                    final Status status = streamListener.closeStatus =
                            Status.CANCELLED.withCause(t).withDescription("Failed to read message.");
                    streamListener.call.stream.cancel(status);
                    return;
                }
            }
        }
    }

    @Override
    public final void runInContext() {
        final int kind = this.kind;
        final Object argument = this.argument;
        final Object owner = this.owner;
        final Object handler = this.handler;
        switch (kind) {
            case 0: {
                final UserProfileViewHolder userProfileViewHolder = (UserProfileViewHolder) owner;
                final CallListener listener = (CallListener) handler;
                // String.format with %s puts the name into the message; a null name shows as null.
                final Status status = Status.INTERNAL.withDescription(String.format("Unable to find compressor by name %s", (String) argument));
                final Metadata headers = new Metadata();
                listener.onClose(headers, status);
                return;
            }
            case 1: {
                final StreamListener streamListener = (StreamListener) owner;
                final UserProfileViewHolder call = streamListener.call;
                final UserProfileViewHolder sameCall = streamListener.call;
                final TraceTag tag = call.tag;
                // The try/finally pairs every startTask with stopTask, even when readMessages
                // throws.
                Tracer.startTask();
                Tracer.linkIn();
                try {
                    this.readMessages();
                } finally {
                    final TraceTag endTag = sameCall.tag;
                    Tracer.stopTask();
                }
                return;
            }
            case 2: {
                final StreamListener streamListener = (StreamListener) owner;
                final UserProfileViewHolder call = streamListener.call;
                final UserProfileViewHolder sameCall = streamListener.call;
                final TraceTag tag = call.tag;
                Tracer.startTask();
                Tracer.linkIn();
                try {
                    this.readMessages();
                } finally {
                    final TraceTag endTag = sameCall.tag;
                    Tracer.stopTask();
                }
                return;
            }
            case 3: {
                final CallListener listener = (CallListener) handler;
                final Status status = (Status) argument;
                // Kind 3 closes the listener with the status given to the ActivityDto constructor.
                listener.onClose(new Metadata(), status);
                return;
            }
            default: {
                final CallListener listener = (CallListener) handler;
                final Status status = (Status) argument;
                listener.onClose(new Metadata(), status);
                return;
            }
        }
    }

    /**
     * Kind 4: closes the listener with status, the same handling as kind 3.
     */
    public TransportTask(final CallHandle callHandle, final CallListener listener, final Status status) {
        super(callHandle.context, 0);
        this.kind = 4;
        this.owner = callHandle;
        this.handler = listener;
        this.argument = status;
    }

    public TransportTask(final ActivityDto activityDto, final CallListener listener, final Status status) {
        super(activityDto.context, 0);
        this.kind = 3;
        this.owner = activityDto;
        this.handler = listener;
        this.argument = status;
    }
}
