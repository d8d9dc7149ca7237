package location

import kotlinx.serialization.Serializable

/** A country the communication location can be set to, with its regions (none for some countries). */
@Serializable
class CountryItem(
    @JvmField val code: String,
    @JvmField val name: String,
    @JvmField val regions: List<LocationItem> = emptyList(),
)

/** A region of a country. */
@Serializable
class LocationItem(
    @JvmField val code: String,
    @JvmField val name: String,
)

/**
 * The user's communication location as the server holds it: country and region codes (id is null
 * until one was saved), whether the country is locked (set by the company, not changeable here) and
 * whether the user is asked to confirm it.
 */
@Serializable
class LocationState(
    @JvmField val id: String? = null,
    @JvmField val countryCode: String? = null,
    @JvmField val regionCode: String? = null,
    @JvmField val locked: Boolean = false,
    @JvmField val confirmLocation: Boolean = false,
)
