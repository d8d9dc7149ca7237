package app.highlights.ui

/**
 * Told when a profile row of UserProfileAdapter is tapped.
 */
interface UserProfileClickListener {
    fun onUserProfileClicked(profileId: String)
}
