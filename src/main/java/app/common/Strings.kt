package app.common

import app.vellalix.codec.AbstractDecoder

// The app's string and date helpers under this package's name: each hands on to AbstractDecoder.

fun getAppString(resId: Int): String = AbstractDecoder.getAppString(resId)

fun formatTimestamp(millis: Long): String = AbstractDecoder.formatTimestamp(millis)

/** The time as "Yesterday", "Today" or "Tomorrow" (the given words) when it is one of them, else its date. */
fun formatRelativeDay(time: Long, yesterday: String, today: String, tomorrow: String): String =
    AbstractDecoder.formatRelativeDate(time, yesterday, today, tomorrow)
