package app.util

import app.vellalix.codec.AbstractDecoder

/** This time in milliseconds as the server's timestamp text (AbstractDecoder.formatTimestamp). */
fun Long.formatTimestamp(): String = AbstractDecoder.formatTimestamp(this)
