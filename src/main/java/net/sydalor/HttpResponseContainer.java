/*
 * Pairs an expected type token with a response object and defines equality, hashing and text over
 * both fields.
 */
package net.sydalor;

import kotlin.jvm.internal.Intrinsics;

import types.TypeToken;

public final class HttpResponseContainer {
    public final TypeToken expectedType;
    public final Object response;
    public HttpResponseContainer(TypeToken expectedType, Object response) {
        super();
        this.expectedType = expectedType;
        this.response = response;
    }

    /**
     * Two containers are equal only when both expectedType and response match under Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        HttpResponseContainer container;
        if(this == other) {
            return true;
        }
        if(!(other instanceof HttpResponseContainer)) {
            return false;
        }
        TypeToken otherType = ((HttpResponseContainer)other).expectedType;
        container = (HttpResponseContainer)other;
        if(!Intrinsics.areEqual(this.expectedType, otherType)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.response, container.response)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as expectedType hash times 31 plus response hash; for example,
        // hashes 2 and 5 give 67. Both fields are dereferenced, so a null in either throws
        // NullPointerException here, whereas equals accepts nulls through areEqual.
        int result = this.expectedType.hashCode() * 0x1F;
        return this.response.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "HttpResponseContainer(expectedType=" + this.expectedType + ", response=" + this.response + ')';
    }
}
