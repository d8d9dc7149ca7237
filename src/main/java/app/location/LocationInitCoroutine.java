/*
 * Coroutine body bound to a LocationSettingsFragment and a context. D makes a fresh copy through
 * l, which stores the scope, then runs q on that copy with Unit. q hands six collector objects,
 * LoadingStateCollector through CountryListCollector, to z0_2.m1 in a fixed order and returns Unit
 * without suspending.
 */
package app.location;

import android.content.Context;

import com.vellalix.ui.comprofile.LocationSettingsFragment;

import app.vellalix.codec.z0_2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

// Starts the fragment's flow collectors in the given scope.
public final class LocationInitCoroutine extends cm.h_2 implements jm.e_2 {
    /**
     * Set only by l, so q must run on an instance made by l, or it passes a null scope along.
     */
    public Object scope;
    public final LocationSettingsFragment fragment;
    public final Context context;

    public LocationInitCoroutine(LocationSettingsFragment fragment, Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final Object D(Object scope, Object continuation) {
       LocationInitCoroutine coroutine = (LocationInitCoroutine)this.l((CoroutineScope)scope, (kotlin.coroutines.Continuation)continuation);
       Unit unit = Unit.INSTANCE;
       coroutine.q(unit);
       return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation l(Object scope, kotlin.coroutines.Continuation continuation) {
       // Each call builds a new instance, so one LocationInitCoroutine can be started more than
       // once with separate scopes.
       LocationInitCoroutine coroutine = new LocationInitCoroutine(this.fragment, this.context, continuation);
       coroutine.scope = scope;
       return coroutine;
    }

    @Override
    public final Object q(Object result) {
       kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
       CoroutineScope scope = (CoroutineScope)this.scope;
       // Every collector gets the fragment and a null continuation; only the three selection
       // collectors also get the context.
       z0_2.m1(scope, null, 0, new LoadingStateCollector(this.fragment, null), 3);
       z0_2.m1(scope, null, 0, new FinishEventCollector(this.fragment, null), 3);
       z0_2.m1(scope, null, 0, new SelectedCountryCollector(this.fragment, this.context, null), 3);
       z0_2.m1(scope, null, 0, new SelectedRegionCollector(this.fragment, this.context, null), 3);
       z0_2.m1(scope, null, 0, new SelectedLocationCollector(this.fragment, this.context, null), 3);
       z0_2.m1(scope, null, 0, new CountryListCollector(this.fragment, null), 3);
       return Unit.INSTANCE;
    }
}
