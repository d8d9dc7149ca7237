package app.broadcast

/** The compose screen's host: one step back through its fragments, closing the screen after the first. */
interface BackActionHandler {
    fun handleBack()
}
