/*
 * Holds the saved state of LocationSettingsViewModel.resolveRegion between suspensions and resumes
 * it by calling it again with itself.
 */
package app.location;

import app.model.LocationState;

import com.vellalix.ui.comprofile.LocationSettingsViewModel;

// Continuation state for a suspending call in LocationSettingsViewModel.
public final class ViewModelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public LocationSettingsViewModel L$0;
    public LocationState L$1;
    public int label;

    public final LocationSettingsViewModel viewModel;
    public Object result;

    public ViewModelContinuation(LocationSettingsViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit follows Kotlin's continuation convention, which lets the callee
        // tell a resumed call from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return LocationSettingsViewModel.resolveRegion(this.viewModel, this);
    }
}
