/*
 * Callback taking the ActivityFeedItem of a clicked child filter.
 */
package app.filters.ui;

import app.datamodels.ActivityFeedItem;

public interface ChildFilterListener {
    void onChildFilterClicked(ActivityFeedItem filter);
}
