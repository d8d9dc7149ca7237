package net.sydalor;

import am.d_2;

import cm.c_2;

public final class TransformContinuation extends c_2 {
    public final HttpCall owner;
    public Object result;
    public int state;

    public TransformContinuation(HttpCall owner, d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // The top bit marks a resume; transform is re-entered with this continuation and a null
        // first argument.
        this.state |= 0x80000000;
        return this.owner.transform(null, this);
    }
}
