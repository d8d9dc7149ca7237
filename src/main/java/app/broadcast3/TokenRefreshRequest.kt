package app.broadcast3

/** The steps of a broadcast's upload, as BroadcastUploadTask reports them. */
enum class TokenRefreshRequest {
    /** The attachments are being uploaded. */
    UPLOADING,

    /** The message is being posted. */
    POSTING,

    /** The server accepted the message. */
    COMPLETED,

    /** An upload or the post failed (the message comes with it). */
    FAILED,
}
