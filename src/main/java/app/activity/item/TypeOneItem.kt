package app.activity.item

/**
 * The "earlier" marker row (type 1), placed before the first message already seen at the last load.
 */
class TypeOneItem : DiffItem {
    override fun getType(): Int = 1

    override fun matches(other: Any?): Boolean = other is TypeOneItem
}
