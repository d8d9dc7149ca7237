/*
 * Raw Callable that adds no members, so call() returns an untyped Object.
 */
package app.collections;

import java.util.concurrent.Callable;

public interface CallableTask extends Callable {

}
