/*
 * A Kotlin no-argument lambda that subscribes a BroadcastDetailsActivity to one observable field
 * of its MessageViewModel, chosen by tabIndex. Calling invoke goes to observeSelectedTab, which
 * switches on the same index a second time. That method builds a BroadcastDetailsLambda, wraps it
 * in a DispatchingObserver and registers it with the activity as the owner. Every call creates and
 * registers a new observer, so invoking the same instance twice subscribes twice.
 */
package app.ui.handlers;

import kotlin.jvm.functions.Function0;
import app.dispatch2.DispatchingObserver;
import kotlin.jvm.internal.Lambda;
import com.vellalix.ui.BroadcastDetailsActivity;
import kotlin.Unit;

public final class BroadcastDetailsObservers extends Lambda<Object> implements Function0<Object> {
   
    /**
     * Picks the stream to observe: 0 is newsFeedData, 1 is messageData, 2 is loadingData and 3 is
     * localeData. Any other value, negative ones included, is languageData.
     */
    public final int tabIndex;
    public final BroadcastDetailsActivity activity;

    public BroadcastDetailsObservers(BroadcastDetailsActivity activity, int tabIndex) {
        super(0);
        this.tabIndex = tabIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (tabIndex) {
            case 0:
                observeSelectedTab();
                return unit;
            case 1:
                observeSelectedTab();
                return unit;
            case 2:
                observeSelectedTab();
                return unit;
            case 3:
                observeSelectedTab();
                return unit;
            default:
                observeSelectedTab();
                return unit;
        }
    }

    /**
     * Each case reads the view model through activity.getViewModel() at the time of the call, so
     * the activity must already be able to supply it. The observer is built with the constant 2
     * and a handler whose index matches the case.
     */
    public final void observeSelectedTab() {
        switch (tabIndex) {
            case 0:
                int value = BroadcastDetailsActivity.DEFAULT_VALUE;
                MessageViewModel messageViewModel0 = activity.getViewModel();
                BroadcastDetailsLambda handler = new BroadcastDetailsLambda(activity, 0);
                DispatchingObserver wrapper = new DispatchingObserver(2, handler);
                messageViewModel0.newsFeedData.observe(activity, wrapper);
                break;
            case 1:
                int value1 = BroadcastDetailsActivity.DEFAULT_VALUE;
                MessageViewModel messageViewModel1 = activity.getViewModel();
                BroadcastDetailsLambda handler1 = new BroadcastDetailsLambda(activity, 1);
                DispatchingObserver wrapper1 = new DispatchingObserver(2, handler1);
                messageViewModel1.messageData.observe(activity, wrapper1);
                break;
            case 2:
                int value2 = BroadcastDetailsActivity.DEFAULT_VALUE;
                MessageViewModel messageViewModel2 = activity.getViewModel();
                BroadcastDetailsLambda handler2 = new BroadcastDetailsLambda(activity, 2);
                DispatchingObserver wrapper2 = new DispatchingObserver(2, handler2);
                messageViewModel2.loadingData.observe(activity, wrapper2);
                break;
            case 3:
                int value3 = BroadcastDetailsActivity.DEFAULT_VALUE;
                MessageViewModel messageViewModel3 = activity.getViewModel();
                BroadcastDetailsLambda handler3 = new BroadcastDetailsLambda(activity, 3);
                DispatchingObserver wrapper3 = new DispatchingObserver(2, handler3);
                messageViewModel3.localeData.observe(activity, wrapper3);
                break;
            default:
                int value4 = BroadcastDetailsActivity.DEFAULT_VALUE;
                MessageViewModel messageViewModel4 = activity.getViewModel();
                // The default case, reached by any index outside 0 to 3, builds its handler with 5
                // instead of the index.
                BroadcastDetailsLambda handler4 = new BroadcastDetailsLambda(activity, 5);
                DispatchingObserver wrapper4 = new DispatchingObserver(2, handler4);
                messageViewModel4.languageData.observe(activity, wrapper4);
                break;
        }
    }

}
