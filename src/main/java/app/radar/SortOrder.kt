package app.radar

/**
 * The order a radar's profiles are listed in: as the server ranks them, or by name. Only the ranked
 * order pages on when the end of the list is reached.
 */
enum class SortOrder(@JvmField val label: String) {
    RANK("Rank"),
    ALPHABETIC("A-Z"),
}
