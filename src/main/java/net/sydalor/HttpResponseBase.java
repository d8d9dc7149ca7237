/*
 * Abstract response that leaves content, timing, status, version and call to subclasses and builds
 * its text form from them.
 */
package net.sydalor;

import app.net.http.HeaderEntry;
import http.StatusLine;

import app.net.http.s_2;

import io.ktor.utils.io.q_2;

import app.vellalix.codec.AbstractDecoder;

import time.TimeStamp;

import call.HttpCallWrapper;

import kotlinx.coroutines.CoroutineScope;

public abstract class HttpResponseBase implements s_2, b0_2 {

    public abstract q_2 getContent();

    public abstract TimeStamp getRequestTime();

    public abstract TimeStamp getResponseTime();

    public abstract StatusLine getStatus();

    public abstract HeaderEntry getVersion();

    @Override
    public final String toString() {
        // Produces text of the form HttpResponse[url, status], taking the URL from
        // AbstractDecoder.getBodyChannel(this), so toString depends on that lookup.
        return "HttpResponse[" + AbstractDecoder.getBodyChannel(this).getUrl() + ", " + this.getStatus() + "]";
    }

    public abstract HttpCallWrapper getCall();
}
