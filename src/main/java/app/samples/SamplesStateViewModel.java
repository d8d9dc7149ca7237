/*
 * Holds sample state as LiveData plus a shared event flow. refreshing starts true, while samples
 * and items start with no value, so observers of those two receive nothing until a value is set.
 */
package app.samples;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.support2.BaseController;

import kotlinx.coroutines.flow.MutableSharedFlow;

import datamodels.samples.SampleProductOptions;

import models.BlitzLinkOption;

public final class SamplesStateViewModel extends ViewModel {
    public final MutableLiveData<SampleProductOptions> samples = new MutableLiveData<>();
    public final MutableLiveData<BlitzLinkOption> items = new MutableLiveData<>();
    public final MutableLiveData<Boolean> refreshing = new MutableLiveData<>(Boolean.TRUE);
    public final MutableSharedFlow events = BaseController.createSharedFlow(0, 0, null, 7);
}
