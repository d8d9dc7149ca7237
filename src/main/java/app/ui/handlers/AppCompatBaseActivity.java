/*
 * Wraps the activity's AppCompat delegate in a DelegateWrapper and reuses one wrapper per activity
 * through a shared weak-keyed cache. It also offers a login gate that sends the user back to
 * AppLoadingActivity when the account has no executor. Subclasses supply the session store and the
 * account that the gate marks and reads.
 */
package app.ui.handlers;

import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import app.config.VaptSyncService;
import app.core.LoggedInUserStore;
import com.vellalix.ui.AppLoadingActivity;
import ui.HostActivity;
import usercontact.DelegateWrapper;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public abstract class AppCompatBaseActivity extends HostActivity {

    /**
     * Final, so every subclass hands out the wrapper. The framework's own delegate is still
     * fetched first and passed to any new wrapper.
     */
    @Override
    public final AppCompatDelegate getDelegate() {
        final AppCompatDelegate realDelegate = super.getDelegate();

        // Кэш обёрток делегата по Activity
        WeakHashMap cache = kg.d_2.b;
        // The map holds activities as weak keys and weak references as values, so both the entry
        // and the wrapper can be collected. A cleared reference reads as null and leads to a fresh
        // wrapper below.
        Reference ref = (WeakReference) cache.get(this);
        DelegateWrapper wrapper = (DelegateWrapper) (ref != null ? (DelegateWrapper) ref.get() : null);

        if (wrapper == null) {
            DelegateWrapper newWrapper = new DelegateWrapper(realDelegate, this);
            cache.put(this, new WeakReference(newWrapper));
            wrapper = newWrapper;
        }

        return wrapper;
    }

    /**
     * Проверяет, что у аккаунта задан {@code executor}.
     * Если нет, отмечает хранилище сессии, перезапускает AppLoadingActivity и закрывает экран.
     * @return true, если можно продолжать, false если экран закрывается.
     */
    public final boolean redirectIfNotLoggedIn() {
        if ((this.getAccount().executor != null ? true : false) == false) {
            this.getSessionStore().loaded = true;
            Intent intent = new Intent(this, AppLoadingActivity.class);
            // setFlags replaces any flags already on the intent, and addFlags then ORs in the
            // second value, so both end up set.
            intent.setFlags(67108864);
            intent.addFlags(268435456);
            this.startActivity(intent);
            this.finish();
            return false;
        }
        return true;
    }

    public abstract LoggedInUserStore getSessionStore();
    public abstract VaptSyncService getAccount();
}
