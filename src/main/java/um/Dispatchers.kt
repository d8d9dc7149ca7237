package um

import kotlinx.coroutines.CoroutineDispatcher

/** kotlinx.coroutines.Dispatchers under this name: a is Default, c is IO. */
object Dispatchers {
    val a: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default
    val c: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}
