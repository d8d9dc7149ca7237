package dates

import java.text.DateFormat
import java.util.Date

/** How much of a date a formatter shows (java.text.DateFormat's styles). */
enum class DateUIType(@JvmField val style: Int) {
    DateShort(DateFormat.SHORT),
    DateMedium(DateFormat.MEDIUM),
    DateLong(DateFormat.LONG),
    DateFull(DateFormat.FULL),
}

/** Whether a formatter adds the time of day, and in which style. */
enum class ShortTimeUIType(@JvmField val style: Int?) {
    None(null),
    Short(DateFormat.SHORT),
    Medium(DateFormat.MEDIUM),
}

/** A time in milliseconds as local text; no time gives the empty text. */
class DateFormatter(private val format: DateFormat) {
    fun format(millis: Long?): String = if (millis == null) "" else format.format(Date(millis))
}

/** Formatters of the invoice details' dates in the device's locale. */
object DateFormatFactory {
    @JvmStatic
    fun create(date: DateUIType, time: ShortTimeUIType): DateFormatter {
        val timeStyle = time.style
        return DateFormatter(
            if (timeStyle == null) DateFormat.getDateInstance(date.style)
            else DateFormat.getDateTimeInstance(date.style, timeStyle)
        )
    }
}
