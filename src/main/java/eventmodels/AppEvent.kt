package eventmodels

/**
 * What the start sequence (discovery, then features) reports to the loading screen: a failure to
 * retry, a new discovery document that restarts the loading, or the features loaded.
 */
enum class AppEvent {
    FILED_TO_LOAD_DISCOVERY,
    FILED_TO_LOAD_FEATURES,
    HAS_NEW_DISCOVERY,
    FEATURES_LOADED;

    /** The text handed on with the event: its name. */
    fun value(): String = name
}
