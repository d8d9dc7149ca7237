package app.tordelix

import app.datamodels.ContentItem

/**
 * The ad banner lists' order (R8 merged the app's comparators into one class chosen by kind): the
 * banner published last comes first, as the server pages them (each page older than the last).
 */
class ComparatorHelper(@JvmField val kind: Int = 0) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int =
        (second as ContentItem).publishedAt.compareTo((first as ContentItem).publishedAt)
}
