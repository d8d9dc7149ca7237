package app.highlights.ui

/**
 * The two pages of the highlight results pager, in tab order: the plain list of profiles and the
 * leaderboard with the highlight's total and growth. DashboardLoadCoroutine picks the flows a
 * page shows by this ordinal.
 */
enum class SortOrder {
    REGULAR_LIST,
    LEADERBOARDS,
}
