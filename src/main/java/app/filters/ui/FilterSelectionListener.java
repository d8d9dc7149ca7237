/*
 * Callback receiving a list of items together with an all-selected flag.
 */
package app.filters.ui;

import java.util.List;

public interface FilterSelectionListener {
    void onSelectionChanged(List items, boolean allSelected);
}
