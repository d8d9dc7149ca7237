/*
 * Holds a LiveData session id initialised once, when the class loads, to a random UUID string.
 */
package app.update;

import androidx.lifecycle.MutableLiveData;

import java.util.UUID;

public abstract class SessionHolder {
    public static final MutableLiveData session = new MutableLiveData(UUID.randomUUID().toString());
}
