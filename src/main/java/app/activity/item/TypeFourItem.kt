package app.activity.item

/**
 * The progress row (type 4), shown at the bottom while the next page loads.
 */
class TypeFourItem : DiffItem {
    override fun getType(): Int = 4

    override fun matches(other: Any?): Boolean = other is TypeFourItem
}
