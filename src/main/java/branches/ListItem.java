package branches;

/**
 * A row of the branch filter list; getType is its view type (a header, a selected or found branch, the searching or
 * nothing-found row).
 */
public interface ListItem {
    int getType();
}
