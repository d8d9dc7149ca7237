package profile

/** The profile tab's pull-to-refresh jobs under the names the refresh listener (d0_2 case 13) uses. */
typealias LoadProfileJob = app.ui.profile.LoadProfileCoroutine

typealias LoadProfileDetailsJob = app.ui.profile.ResetLoadingCoroutine
