package com.vellalix.ui

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.FormBinding
import contact.CreateName

// The contact form (activity_create_contact) held in FormBinding's variant 0: FormBinding names its
// views by slot, ContactCreateActivity by what the form shows there.

internal val FormBinding.addressCityEditText: EditText get() = firstNameInput as EditText
internal val FormBinding.addressCountryEditText: EditText get() = emailInput as EditText
internal val FormBinding.addressPostcodeEditText: EditText get() = phoneInput as EditText
internal val FormBinding.addressStateEditText: EditText get() = addressInput as EditText
internal val FormBinding.addressStreetEditText: EditText get() = cityInput as EditText
internal val FormBinding.emailEditText: EditText get() = zipInput as EditText
internal val FormBinding.firstNameEditText: EditText get() = stateInput as EditText
internal val FormBinding.lastNameEditText: EditText get() = countryInput as EditText
internal val FormBinding.phoneEditText: EditText get() = notesInput as EditText
internal val FormBinding.progressMask: View get() = submitButton
internal val FormBinding.statusEditText: TextView get() = titleText
internal val FormBinding.statusLayout: ConstraintLayout get() = footerLayout as ConstraintLayout

// A contact's name as the form reads it (CreateName's first and last name).
internal val CreateName.givenName: String? get() = firstName
internal val CreateName.familyName: String? get() = lastName
