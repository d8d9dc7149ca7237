/*
 * Each time it is invoked, and for every kind, wraps the owner activity's default view model
 * creation extras in a new t3.b_2. kind is stored and switched on in both methods, yet every
 * branch makes the same call.
 */
package app.ui.handlers;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreLazy extends Lambda implements Function0 {
    public final int kind;
    /**
     * Held strongly, so this lambda keeps the activity reachable for as long as the lambda lives.
     */
    public final ComponentActivity owner;

    public StoreLazy(
            ComponentActivity owner,
            int kind
    ) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * kind 0 returns early. Kinds 1–11 and any other value fall through to the same owner's default creation extras
     * call, so kind never changes the result.
     */
    public final t3.b_2 createStore() {
        switch (kind) {
            case 0:
                // The extras are read on each call, not cached, so each result is built from the
                // owner's extras at that moment.
                return new t3.b_2(owner.getDefaultViewModelCreationExtras());
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                break;
            case 7:
                break;
            case 8:
                break;
            case 9:
                break;
            case 10:
                break;
            case 11:
                break;
        }

        return new t3.b_2(owner.getDefaultViewModelCreationExtras());
    }

    @Override
    public final Object invoke() {
        // Thirteen branches, twelve numbered and a default, all return createStore(). Nothing is
        // cached, so repeated invokes create separate objects.
        switch (kind) {
            case 0: {
                t3.b_2 store = createStore();
                return store;
            }
            case 1: {
                t3.b_2 store = createStore();
                return store;
            }
            case 2: {
                t3.b_2 store = createStore();
                return store;
            }
            case 3: {
                t3.b_2 store = createStore();
                return store;
            }
            case 4: {
                t3.b_2 store = createStore();
                return store;
            }
            case 5: {
                t3.b_2 store = createStore();
                return store;
            }
            case 6: {
                t3.b_2 store = createStore();
                return store;
            }
            case 7: {
                t3.b_2 store = createStore();
                return store;
            }
            case 8: {
                t3.b_2 store = createStore();
                return store;
            }
            case 9: {
                t3.b_2 store = createStore();
                return store;
            }
            case 10: {
                t3.b_2 store = createStore();
                return store;
            }
            case 11: {
                t3.b_2 store = createStore();
                return store;
            }
            default: {
                t3.b_2 store = createStore();
                return store;
            }
        }

    }

}
