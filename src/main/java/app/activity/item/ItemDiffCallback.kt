package app.activity.item

import androidx.recyclerview.widget.DiffUtil

/**
 * Diff between the adapter's old rows and the newly rendered ones. Rows are the same entry when
 * matches says so; a row that is the same entry but not equal is rebound.
 */
class ItemDiffCallback(private val oldItems: List<*>, private val newItems: List<*>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        (oldItems[oldItemPosition] as DiffItem).matches(newItems[newItemPosition])

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
