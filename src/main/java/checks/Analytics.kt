package checks

/** The analytics wrapper under this package's name: see analytics.Analytics. */
object Analytics {
    @JvmStatic fun check(condition: Boolean, message: String) = analytics.Analytics.check(condition, message)
    @JvmStatic fun checkState(condition: Boolean, message: String) = analytics.Analytics.checkState(condition, message)
}
