package events

import app.campaigns2.Campaign

/** A campaign was created or edited on the server: the admin lists place it in its tab again. */
class CampaignUpserted(@JvmField val campaign: Campaign)

/** A campaign was deleted on the server: the admin lists drop it. */
class CampaignDeleted(@JvmField val campaignId: String)
