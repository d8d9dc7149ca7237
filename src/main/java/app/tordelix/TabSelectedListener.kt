package app.tordelix

import com.google.android.material.tabs.TabLayout

/**
 * Moves the banner pager to the tab picked in its TabLayout; [pageCount] is the number of pages the
 * pager holds, so a tab past it is ignored.
 */
class TabSelectedListener(
    private val fragment: TordeLixTabsFragment,
    private val pageCount: Int,
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        if (tab.position < pageCount) {
            fragment.pagerView.currentItem = tab.position
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit

    override fun onTabReselected(tab: TabLayout.Tab) = onTabSelected(tab)
}
