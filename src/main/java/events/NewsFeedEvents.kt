package events

import app.datamodels.ManageableStory
import app.datamodels.ProfileBroadcastMessage

/** The news feed country was picked (null: back to the user's own country). */
class CountryChangedEvent(val countryCode: String?)

/** The news feed is to be loaded again for the stored country. */
class NewsFeedCountryEvent(val countryCode: String?)

/** A broadcast was sent; the news feed reloads for the country. */
class BroadcastSentEvent(val countryCode: String?)

/** One of the user's broadcasts changed (rescheduled, edited, sharing toggled). */
class ProfileBroadcastMessageChangedEvent(val profileBroadcastMessage: ProfileBroadcastMessage)

/** A story was opened, so the stories strip shows it as seen. */
class StoryWasSeenEvent(@JvmField val story: ManageableStory)
