package app.profile

import com.vellalix.ui.user.UserProfileFragment

internal suspend fun collectUserProfileContacts(fragment: UserProfileFragment) {
    // Forwards each contacts value in order, suspending until cancelled or completed.
    fragment.viewModel.contactsState.collect { contactData ->
        fragment.populateContactsInfo(contactData)
    }
}
