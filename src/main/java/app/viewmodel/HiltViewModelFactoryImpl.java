/*
 * Routes each view model request by class name. create pulls a ViewModelEntryPoint for the owner
 * through z0_2.U0, takes its class-name set and builds a u_2 builder from its components. It then
 * pairs a HiltViewModelFactory with the given delegate, and a and b pick one of the two for each
 * request.
 */
package app.viewmodel;

import androidx.activity.m_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c1_2;
import androidx.lifecycle.x0_2;

import com.google.firebase.messaging.u_2;

import app.core.ViewModelComponentImpl;

import java.util.Set;

import app.vellalix.codec.z0_2;

import t3.d_2;

/**
 * Sends classes whose names are in the multi-binding set to the default factory,
 * all others to the delegate factory.
 */
public final class HiltViewModelFactoryImpl implements c1_2 {

    /**
     * Holds exact names as Class.getName() returns them; a class absent here, including a subclass
     * of a listed one, goes to the delegate.
     */
    public final Set<String> multiBindingClasses;
    public final c1_2 delegateFactory;
    public final HiltViewModelFactory defaultFactory;

    public HiltViewModelFactoryImpl(
            Set<String> set,
            c1_2 delegate,
            gj.a_2 componentBuilder) {
        this.multiBindingClasses = set;
        this.delegateFactory = delegate;
        this.defaultFactory = new HiltViewModelFactory(componentBuilder);
    }

    public static HiltViewModelFactoryImpl create(
            m_2 owner,
            x0_2 delegate) {
        // The entry point must be a ViewModelComponentImpl, since it is cast to one three times;
        // any other implementation throws ClassCastException.
        ViewModelEntryPoint viewModelComponent = (ViewModelEntryPoint)
                z0_2.U0(ViewModelEntryPoint.class, owner);
        return new HiltViewModelFactoryImpl(
                ((ViewModelComponentImpl) viewModelComponent).getViewModelClassNames(),
                delegate,
                new u_2(((ViewModelComponentImpl) viewModelComponent).singletonComponent, ((ViewModelComponentImpl) viewModelComponent).activityRetainedComponent));
    }

    @Override
    public ViewModel a(Class cls) {
        // a and b apply the same name test, so a class goes to the same factory whichever method
        // is used.
        return this.multiBindingClasses.contains(cls.getName())
                ? this.defaultFactory.a(cls)
                : this.delegateFactory.a(cls);
    }

    @Override
    public ViewModel b(Class cls, d_2 extras) {
        return this.multiBindingClasses.contains(cls.getName())
                ? this.defaultFactory.b(cls, extras)
                : this.delegateFactory.b(cls, extras);
    }
}
