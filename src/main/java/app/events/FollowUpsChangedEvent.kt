package app.events

/**
 * Posted on the EventBus once a follow-up is set, changed or deleted; the lists that show
 * follow-ups (community leads, customers and promoters) reload them.
 */
class FollowUpsChangedEvent
