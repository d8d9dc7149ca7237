package app.ui.handlers;

import android.app.Activity;
import androidx.lifecycle.ViewModelProvider;
import app.hilt.UrlBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import org.jetbrains.annotations.NotNull;
import ui.InjectionCallback;

/**
 * Базовый класс Activity с поддержкой Hilt.
 * Лениво создаёт ActivityComponentManager и отдаёт сгенерированный компонент.
 */
public abstract class HiltBaseActivity extends TokenResponse
        implements GeneratedComponentManager {

    /**
     * Must be volatile for the double-checked locking below. Without it, another thread could see
     * a half-built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected = false;

    public HiltBaseActivity() {
        componentLock = new Object();
        // Registered in the constructor, so it is in place before the context becomes available.
        this.addOnContextAvailableListener(new InjectionCallback(this, 16));
    }

    @Override
    public final Object generatedComponent() {
        // Creates the manager only once. The lock is taken only while the field is still null.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @NotNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory =
                super.getDefaultViewModelProviderFactory();
        // Wraps the default factory rather than replacing it.
        return UrlBuilder.getActivityFactory(this, defaultFactory);
    }

}
