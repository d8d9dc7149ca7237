package app.ui.handlers;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Producer of an activity's viewModels(): odd kinds give its ViewModelStore, even kinds its default factory. */
public final class ViewModelProducer extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public ViewModelProducer(ComponentActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return kind % 2 != 0 ? activity.getViewModelStore() : activity.getDefaultViewModelProviderFactory();
    }
}
