package locales

import java.util.Locale

/** The analytics wrapper under this package's name: see analytics.Analytics. */
object Analytics {
    @JvmStatic fun toLocale(language: String): Locale = analytics.Analytics.toLocale(language)
}
