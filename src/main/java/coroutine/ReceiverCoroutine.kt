package coroutine

import cm.f_2
import kotlin.coroutines.Continuation
import lj.c0_2

/**
 * Runs [block] with [receiver] on the first resume and hands back the result of the second one.
 */
class ReceiverCoroutine<T, R>(
        private val receiver: T,
        completion: Continuation<R>?,
        private val block: suspend T.() -> R
) : f_2(completion as Continuation<Any?>) {

    /**
     * Resume state: 0 runs the block, 1 returns the block's result, and any later resume throws.
     */
    private var label: Int = 0

    override fun q(result: Any?): Any? {
        return when (label) {
            0 -> {
                label = 1
                c0_2.u0(result)

                (block as Function2<T, Continuation<Any?>, Any?>).invoke(receiver, this)
            }
            1 -> {
                label = 2
                c0_2.u0(result)
                result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
