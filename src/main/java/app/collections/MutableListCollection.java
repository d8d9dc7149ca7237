/*
 * Merges IndexedCollection and mo.c_2 into one type and adds no members.
 */
package app.collections;

public interface MutableListCollection extends IndexedCollection, mo.c_2 {

}
