package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines.Dispatchers under this name: background is IO. */
object AppDispatchers {
    val background: CoroutineDispatcher = Dispatchers.IO
}
