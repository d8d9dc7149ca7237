/*
 * Extends BasicQueue with one method, indexOf, which maps an int to an int.
 */
package app.collections;

public interface IndexedCollection extends BasicQueue {

    int indexOf(int index);
}
