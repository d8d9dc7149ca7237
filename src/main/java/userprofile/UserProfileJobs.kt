package userprofile

/** Another user's screens' pull-to-refresh jobs under the names the refresh listener (d0_2) uses. */
typealias LoadRippleEffectJob = app.profile.RippleEffectLoadTask

typealias LoadUserProfileJob = profile.StatusSerializer
