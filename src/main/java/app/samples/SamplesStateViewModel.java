package app.samples;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.support2.BaseController;

import flows.Channel;

public final class SamplesStateViewModel extends ViewModel {
    /**
     * samples and items start with no value, so their observers are not called until the first
     * value is set. refreshing starts as true.
     */
    public final MutableLiveData samples = new MutableLiveData();
    public final MutableLiveData items = new MutableLiveData();
    public final MutableLiveData refreshing = new MutableLiveData(Boolean.TRUE);
    public final Channel events = BaseController.createSharedFlow(0, 0, null, 7);
}
