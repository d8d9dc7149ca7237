/*
 * A consumer whose behaviour is chosen by kind. Kind 0 ignores every value and prints as
 * EmptyConsumer. Any other kind treats the value as a Throwable and passes it, wrapped in an
 * ErrorLogEntry, to c0_2.d0.
 */
package util.consumer;

import errors.ErrorLogEntry;

import el.b_2;

import lj.c0_2;

public final class ConsumerImpl implements b_2 {

    public final int kind;
    public ConsumerImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public final void b(Object data) {
        switch(this.kind) {
            case 0: {
                return;
            }

            default: {
                // Data that is not a Throwable throws ClassCastException here.
                Throwable error = (Throwable)data;
                c0_2.d0(new ErrorLogEntry(error));
                return;
            }
        }
    }

    @Override
    public final String toString() {
        switch(this.kind) {
            case 0: {
                return "EmptyConsumer";
            }

            default: {
                return super.toString();
            }
        }
    }
}
