package app.util

/** The analytics wrapper under this package's name: see analytics.Analytics. */
object Analytics {
    @JvmStatic fun assertCondition(condition: Boolean, template: String, args: Array<Any?>) = analytics.Analytics.assertCondition(condition, template, args)
    @JvmStatic fun formatTimestamp(time: Long): String = analytics.Analytics.formatTimestamp(time)
}
