/*
 * Declares four untyped queue-style operations over Object elements, with no default behavior.
 */
package app.collections;

public interface BasicQueue {

    Object poll();

    boolean isEmpty();

    boolean offer(Object obj);

    void clear();
}
