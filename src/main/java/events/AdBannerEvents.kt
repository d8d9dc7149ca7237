package events

/** An ad banner was deleted on the server: the admin lists drop it. */
class AdBannerDeletedEvent(@JvmField val id: String)
