package app.eventmodels;

/**
 * Posted when the contacts' recent activities were loaded, so the contacts list rebuilds its
 * recently active section.
 */
public final class HotActivitiesLoaded {
    @Override
    public String toString() {
        return "HotActivitiesLoaded()";
    }
}
