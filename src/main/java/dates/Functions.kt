package dates

import app.vellalix.codec.AbstractDecoder

/** The time as "Yesterday", "Today" or "Tomorrow" (the given words) when it is one of them, else its date. */
fun formatRelativeDate(time: Long, yesterday: String, today: String, tomorrow: String): String =
    AbstractDecoder.formatRelativeDate(time, yesterday, today, tomorrow)
