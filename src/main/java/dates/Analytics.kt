package dates

import android.content.Context
import android.widget.TextView

/** The analytics wrapper under this package's name: see analytics.Analytics. */
object Analytics {
    @JvmStatic fun formatDate(time: Long): String = analytics.Analytics.formatDate(time)
    @JvmStatic fun bindDate(context: Context, textView: TextView, time: Long) = analytics.Analytics.bindDate(context, textView, time)
}
