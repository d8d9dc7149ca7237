package app.activity.item

/**
 * The "new" marker row (type 2), shown on top when the latest message is newer than the last load.
 */
class TypeTwoItem : DiffItem {
    override fun getType(): Int = 2

    override fun matches(other: Any?): Boolean = other is TypeTwoItem
}
