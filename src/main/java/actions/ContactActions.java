package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What the contact details screen does once a refetch of the contact's activities is shown
 * (ContactDetailsActivity.fetchActivities).
 */
public enum ContactActions implements Function0<Unit> {
    /**
     * After an activities-changed event the new rows are all there is to show: no pull-to-refresh
     * spinner was started, so none is stopped.
     */
    ACTIVITIES_CHANGED;

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
