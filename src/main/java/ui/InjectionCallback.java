package ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.ui.handlers.HiltActivityBase;
import app.ui.handlers.HiltBaseActivity;
import app.ui.handlers.InjectableActivityBase;
import app.ui.handlers.InjectedActivity;
import app.ui.handlers.SingleActivityInjectionBase;

/**
 * Hilt's per-activity context listener: once the activity has a context (during onCreate), it runs the activity's
 * field injection. code names the activity, as the injection bases register it: 2 and 21 SingleActivityInjectionBase,
 * 16 HiltBaseActivity, 5, 23 and 26 HiltActivityBase, 1, 7, 8, 9, 10, 14, 15, 17, 19 and 22 InjectableActivityBase, any other InjectedActivity.
 */
public final class InjectionCallback implements OnContextAvailableListener {
    public final Object target;
    public final int code;

    public InjectionCallback(Object target, int code) {
        this.target = target;
        this.code = code;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (code) {
            case 2:
            case 21:
                ((SingleActivityInjectionBase) target).injectActivity();
                return;
            case 16:
                ((HiltBaseActivity) target).injectActivity();
                return;
            case 5:
            case 23:
            case 26:
                ((HiltActivityBase) target).injectOnce();
                return;
            case 1:
            case 7:
            case 8:
            case 9:
            case 10:
            case 14:
            case 15:
            case 17:
            case 19:
            case 22:
                ((InjectableActivityBase) target).injectActivity();
                return;
            default:
                ((InjectedActivity) target).injectActivity();
        }
    }
}
