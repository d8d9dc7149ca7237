/*
 * Engine contract: a closeable coroutine scope that reports which capabilities it supports.
 */
package app.coroutines.guard;

import java.io.Closeable;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

public abstract interface HttpClientEngine extends CoroutineScope, Closeable {

    Set supportedCapabilities();
}
