package app.sharedflows

import kotlinx.coroutines.channels.BufferOverflow
import xm.e0_2

/** kotlinx MutableSharedFlow() in its shrunk default-mask form: bits 1, 2, 4 of mask leave replay, extra capacity, overflow out. */
object SharedFlowFactory {
    @JvmStatic
    fun <T> create(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): e0_2<T> =
        e0_2(
            if (mask and 1 != 0) 0 else replay,
            if (mask and 2 != 0) 0 else extraBufferCapacity,
            if (mask and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow,
        )
}
