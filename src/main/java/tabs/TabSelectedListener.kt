package tabs

import androidx.viewpager.widget.ViewPager
import app.stories.StoriesTabsFragment
import app.tordelix.TordeLixTabsFragment
import com.google.android.material.tabs.TabLayout
import com.vellalix.ui.ProfileBroadcastsActivity

/**
 * A tapped tab turns its screen's pager to the same page (the pager's swipes move the tab indicator
 * through TabLayoutOnPageChangeListener). kind picks the screen: 2 my broadcasts, 3 ad banners,
 * 4 stories admin.
 */
class TabSelectedListener(private val target: Any, private val kind: Int) : TabLayout.OnTabSelectedListener {

    private fun pager(): ViewPager = when (kind) {
        2 -> (target as ProfileBroadcastsActivity).pager
        3 -> (target as TordeLixTabsFragment).pagerView
        else -> (target as StoriesTabsFragment).pagerView
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        pager().currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
