package app.empty

/** Posted on the session's event bus when the content (search) filters were synced. */
class EmptyBody {
    override fun toString() = "EmptyBody()"
}
