/*
 * Row contract: a numeric row type and a test for matching another item.
 */
package app.contacts;

public interface RowItem {
    int getType();

    boolean matchesItem(Object obj);
}
