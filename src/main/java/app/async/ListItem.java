/*
 * Common type for entries of a mixed list; getType tells which row kind an entry is.
 */
package app.async;

public interface ListItem {
    int getType();
}
