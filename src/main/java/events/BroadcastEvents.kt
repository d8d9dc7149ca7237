package events

import app.datamodels.ProfileBroadcastMessage

/** One of the user's broadcasts was created (locally while it uploads, then again under its server id). */
class ProfileBroadcastMessageAddedEvent(@JvmField val message: ProfileBroadcastMessage)
