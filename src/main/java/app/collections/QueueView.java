/*
 * Subtype of BasicQueue that declares nothing further, so it fits wherever a BasicQueue is
 * expected.
 */
package app.collections;

public interface QueueView extends BasicQueue {

}
