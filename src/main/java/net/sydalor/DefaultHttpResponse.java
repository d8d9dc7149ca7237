/*
 * A response built from one call and its RequestData. The constructor copies timing, version,
 * coroutine context, status and headers out of the data, and each getter returns the stored field
 * unchanged.
 */
package net.sydalor;

import request.RequestData;
import app.net.http.HeaderEntry;
import http.HeadersMap;
import http.StatusLine;

import coroutine.ContextElement;

import io.ktor.utils.io.p_2;
import io.ktor.utils.io.q_2;

import time.TimeStamp;

import call.HttpCallWrapper;

public final class DefaultHttpResponse extends HttpResponseBase {
    public final HttpCallWrapper call;
    public final q_2 body;
    public final TimeStamp requestTime;
    public final TimeStamp responseTime;
    public final HeaderEntry version;
    public final ContextElement coroutineContext;
    public final StatusLine status;
    public final HeadersMap headers;
    public DefaultHttpResponse(HttpCallWrapper call, RequestData data) {
        this.call = call;
        // The data body is kept only when it already is a q_2. Any other object, or null, is
        // replaced by the shared value from p_2.b.
        q_2 content = data.body instanceof q_2 ? (q_2)data.body : null;

        if(content == null) {
            q_2.a.getClass();
            content = (q_2)p_2.b.getValue();
        }
        this.body = content;

        this.requestTime = data.requestTime;
        this.responseTime = data.responseTime;
        this.version = data.version;
        this.coroutineContext = data.coroutineContext;
        this.status = data.status;
        this.headers = data.headers;
    }

    @Override
    public final q_2 getContent() {
        return this.body;
    }

    @Override
    public final ContextElement getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final HttpCallWrapper getCall() {
        return this.call;
    }

    @Override
    public final HeaderEntry getVersion() {
        return this.version;
    }

    @Override
    public final TimeStamp getRequestTime() {
        return this.requestTime;
    }

    @Override
    public final TimeStamp getResponseTime() {
        return this.responseTime;
    }

    @Override
    public final StatusLine getStatus() {
        return this.status;
    }

    /**
     * a() is the interface accessor for headers and returns the headers taken from RequestData.
     */
    @Override
    public final HeadersMap a() {
        return this.headers;
    }
}
