package app.ui

import android.text.util.Linkify
import android.widget.TextView

/** Shows a message's text with its web addresses, e-mail addresses and phone numbers as links. */
fun msgRegex(textView: TextView, text: String?) {
    textView.text = text
    Linkify.addLinks(textView, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
}
