package app.ui.handlers;

/**
 * Marker interface of Hilt's generated injection: the activity component implements it, and the
 * injected activity casts its component to it. It declares no methods.
 */
public interface FeedMessagesComponent {
}
