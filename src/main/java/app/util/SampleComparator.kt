package app.util

import datamodels.samples.SampleProduct

/**
 * The order of the in-stock trial products: by title, ignoring case. [kind] is the case the
 * shrinker's merged comparator gave this order (10); it is the only one.
 */
class SampleComparator(@JvmField val kind: Int) : Comparator<SampleProduct> {
    override fun compare(first: SampleProduct, second: SampleProduct): Int =
        first.title.compareTo(second.title, ignoreCase = true)
}
