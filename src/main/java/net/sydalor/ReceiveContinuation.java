package net.sydalor;

import am.d_2;

import cm.c_2;

public final class ReceiveContinuation extends c_2 {
    public final HttpCall owner;
    public Object result;
    public int state;
    public ReceiveContinuation(HttpCall owner, d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) throws Throwable {
        this.result = result;
        // The top bit marks a resume before receive is re-entered with this continuation.
        this.state |= 0x80000000;
        return this.owner.receive(this);
    }
}
