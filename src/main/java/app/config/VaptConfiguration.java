package app.config;

/**
 * The session's settings that discovery supplies: the base URL of the contacts service, to which
 * the contact calls add their paths.
 */
public final class VaptConfiguration {
    public String contactsBaseUrl;
}
