/*
 * Android ServiceConnection that stores a broker on its owning ServiceClient and reports
 * connection changes as handler messages carrying the request id. On connect, it sets the owner's
 * broker while holding the owner's lock, then posts message 7 with an ItemPosition task. A null
 * binder goes to ServiceClient.notifyBinderNull instead. On disconnect, it clears the broker under
 * the same lock, then posts message 6 with argument 1.
 */
package app.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class ServiceConnectionListener implements ServiceConnection {
    public final ServiceClient owner;
    public final int requestId;

    public ServiceConnectionListener(ServiceClient owner, int requestId) {
        this.owner = owner;
        this.requestId = requestId;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ItemPosition task;
        ServiceClient owner = this.owner;
        if (iBinder != null) {
            synchronized (owner.lock) {
                ServiceClient owner2 = this.owner;
                IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
                // Use the in-process broker when available, otherwise wrap the remote binder.
                owner2.serviceBroker = localInterface == null || !(localInterface instanceof ShareFragment) ? new ShareFragment(iBinder) : (ShareFragment) localInterface;
            }
            owner = this.owner;
            int i = this.requestId;
            task = new ItemPosition(owner, 0);
            // The broker is assigned before this message is posted, so the handler can already
            // read it when the message is processed.
            owner.handler.sendMessage(owner.handler.obtainMessage(7, i, -1, task));
            return;
        }
        ServiceClient.notifyBinderNull(owner);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        ServiceClient owner;
        synchronized (this.owner.lock) {
            owner = this.owner;
            owner.serviceBroker = null;
        }
        // The broker is cleared before message 6 is posted, so a handler reading it for this
        // message finds null.
        owner.handler.sendMessage(owner.handler.obtainMessage(6, this.requestId, 1));
    }
}
