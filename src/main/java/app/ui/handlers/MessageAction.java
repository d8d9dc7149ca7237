package app.ui.handlers;

/**
 * What the broadcast composer does with the message it is given (the "messageAction" extra, by
 * name): change it in place, or start a new broadcast from a copy of it.
 */
public enum MessageAction {
    EDIT,
    DUPLICATE
}
