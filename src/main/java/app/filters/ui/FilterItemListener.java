/*
 * Callbacks a filter row fires when it is toggled or when its children are expanded.
 */
package app.filters.ui;

import app.datamodels.ActivityFeedItem;

public interface FilterItemListener {
    void onFilterExpanded(ActivityFeedItem filter);

    void onFilterToggled(ActivityFeedItem filter);
}
