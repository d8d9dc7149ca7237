package app.activity.item;

/**
 * A row of the activity feed list. getType picks the row's view holder in ActivityFeedAdapter (0
 * message, 1 "earlier" marker, 2 "new" marker, 3 highlights, 4 progress); matches tells the diff
 * whether two rows stand for the same entry.
 */
public interface DiffItem {
    int getType();

    boolean matches(Object other);
}
