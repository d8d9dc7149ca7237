package state

/** Whether a picked video is still being prepared for the message being written. */
object MediaProcessingState {
    @JvmField
    var inProgress: Boolean = false
}
