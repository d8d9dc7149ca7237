package app.events

/** The stories admin lists are to be loaded again; with clearBackStack the screen returns to its tabs. */
class ReloadStories(val clearBackStack: Boolean)
