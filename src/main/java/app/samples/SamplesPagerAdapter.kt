/*
 * Pager adapter that serves pages straight from a public mutable list: the count and the items
 * read it by position, and titles come from casting each page to Titled. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
 */
package app.samples

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class SamplesPagerAdapter(
    context: Context, fragmentManager: FragmentManager
): FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Callers fill this list. The adapter keeps no copy, so size and order here are exactly what
     * the pager shows.
     */
    @JvmField
    val fragments: MutableList<Fragment> = mutableListOf()
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Every fragment added must implement Titled, or this cast throws.
        val fragment = fragments[position] as Titled
        return fragment.name
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
