/*
 * State for the widget configuration screen: the loaded profile list and the selected profile both
 * start null, and the busy flag starts false.
 */
package app.widget;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class WidgetConfigViewModel extends ViewModel {
    public final MutableLiveData profiles = new MutableLiveData(null);
    public final MutableLiveData selectedProfile = new MutableLiveData(null);
    public final MutableLiveData busy = new MutableLiveData(Boolean.FALSE);
}
