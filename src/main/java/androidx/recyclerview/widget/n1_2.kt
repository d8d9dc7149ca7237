package androidx.recyclerview.widget

import scrolling.ScrollToTop

/**
 * The lists' RecyclerView.AdapterDataObserver (R8 merged them into one class): [caseId] picks the
 * screen whose adapter [target] watches.
 */
class n1_2(@JvmField val target: Any?, @JvmField val caseId: Int) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        when (caseId) {
            // News feed (NewsFeedListFragment): rows that arrive at the head of the list (a refresh, the stories strip,
            // the banners) would land above the rows on screen, so the list goes back to its top.
            2 -> if (positionStart == 0) (target as ScrollToTop).scrollToTop()
            else -> throw IllegalStateException("n1_2: no adapter observer for case $caseId")
        }
    }
}
