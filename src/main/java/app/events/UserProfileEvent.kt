package app.events

/** Posted on the event bus when the signed-in user's profile changes. */
class UserProfileEvent
