/*
 * Hilt base for the main activity. It lazily creates one ActivityComponentManager per instance and
 * injects MainActivity's fields once from the singleton component when a context becomes
 * available. It also hands view model creation to Hilt's activity factory.
 */
package app.ui.handlers;

import android.app.Activity;
import androidx.lifecycle.ViewModelProvider;
import app.config.VaptSyncService;
import app.core.LoggedInUserStore;
import app.core.SingletonComponentImpl;
import app.core.ViewModelComponentImpl;
import app.feed.model.FeedItemHolder;
import com.vellalix.VellalixApplication;
import com.vellalix.ui.MainActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import org.jetbrains.annotations.NotNull;
import ui.InjectionCallback;

/**
 * Базовый класс Activity с поддержкой Hilt.
 * Лениво создаёт ActivityComponentManager и отдаёт сгенерированный компонент.
 */
public abstract class HiltBaseActivity extends TokenResponse
        implements GeneratedComponentManagerHolder {

    /**
     * volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected = false;

    public HiltBaseActivity() {
        componentLock = new Object();
        // Registered in the constructor, so the callback is in place before the framework makes
        // the context available.
        this.addOnContextAvailableListener(new InjectionCallback(this, 16));
    }

    /** The manager Hilt's fragments reach their activity's component through. */
    @Override
    public final GeneratedComponentManager<?> componentManager() {
        // Creation is forced first, so the returned field is never null.
        generatedComponent();
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // The first null check skips the lock once a manager exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Runs once, from the context listener: copies the singleton providers into MainActivity's injected fields.
     */
    public final void injectActivity() {
        // The flag turns later calls into no-ops, so the fields are not overwritten with fresh
        // provider results.
        if (!injected) {
            injected = true;
            SingletonComponentImpl singleton = ((ViewModelComponentImpl) generatedComponent()).singletonComponent;
            // Because of this cast, injection works only for MainActivity; any other subclass
            // throws ClassCastException here.
            MainActivity activity = (MainActivity) this;
            activity.intentHandler = (FeedItemHolder) singleton.feedItemHolderProvider.get();
            activity.setVapt((VaptSyncService) singleton.contextProvider.get());
            activity.setLoggedInUserCoordinator((LoggedInUserStore) singleton.moduleProvider.get());
            activity.app = (VellalixApplication) singleton.serviceProvider.get();
        }
    }

    @NotNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory =
                super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so Hilt-annotated view models get their dependencies; other
        // view models still go to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }

}
