package app.helpers

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.vellalix.R

/** The preference that remembers the user accepted the contacts disclosure. */
private const val CONTACTS_DISCLOSURE_ACCEPTED = "ContactsDisclosureAccepted"

/**
 * Runs [onAccepted] once the user has accepted the disclosure of how the contacts they add are kept:
 * at once when accepted before, else after the disclosure's Confirm (Cancel runs nothing).
 */
fun FragmentActivity.checkContactsDisclosure(onAccepted: Function0<*>) {
    val preferences = getSharedPreferences("VellalixAppSharedPref", Context.MODE_PRIVATE)
    if (preferences.getBoolean(CONTACTS_DISCLOSURE_ACCEPTED, false)) {
        onAccepted.invoke()
        return
    }
    AlertDialog.Builder(this, R.style.DialogTheme)
        .setTitle(R.string.ContactsDisclosure_title)
        .setMessage(R.string.ContactsDisclosure_message)
        .setPositiveButton(R.string.Confirm) { _, _ ->
            preferences.edit().putBoolean(CONTACTS_DISCLOSURE_ACCEPTED, true).apply()
            onAccepted.invoke()
        }
        .setNegativeButton(R.string.Cancel, null)
        .show()
}
