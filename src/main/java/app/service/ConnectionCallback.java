/*
 * Single-method callback that hands a ConnectionResult to its implementer.
 */
package app.service;

import app.util.ConnectionResult;

public interface ConnectionCallback {
    void onConnectionResult(ConnectionResult connectionResult);
}
