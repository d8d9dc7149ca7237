/*
 * Callbacks for a web socket: open with the socket and response, text or byte messages, closing
 * with a code and reason, closed, and failure. The mutable closing and closeCode fields are shared
 * with subclasses.
 */
package net.elvilio;

import ln.b0_2;

import o7.d_2;

import pn.j_2;

public abstract class SocketEventListener {
    public abstract void onOpen(b0_2 webSocket, d_2 response);

    public abstract void onClosed();

    public abstract void onMessage(String text, j_2 bytes);

    public abstract void onFailure(Exception exception);

    public abstract boolean onClosing(int code, String reason);

    public boolean closing;
    public int closeCode;

}
