/*
 * Merges IndexedCollection and cl.b_2 into one type and adds no members.
 */
package app.collections;

public interface ListLikeCollection extends IndexedCollection, cl.b_2 {

}
