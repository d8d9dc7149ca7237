/*
 * Keeps a growable pool of collector slots for a shared flow: allocateSlot hands slots out and
 * freeSlot takes them back. nCollectors counts the slots in use, and nextIndex marks where the
 * next search begins. The slot array and both counters change only under a lock on this object.
 * Subscriber-count updates and the resuming of continuations happen after the lock is released.
 * getSubscriptionCount creates the count flow lazily, starting it at the current nCollectors.
 */
package flow.shared

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot
import kotlinx.coroutines.flow.internal.SubscriptionCountStateFlow

abstract class AbstractSharedFlow {
    var _subscriptionCount: SubscriptionCountStateFlow? = null
    var _slots: Array<AbstractSharedFlowSlot<AbstractSharedFlow>?>? = null
    var nCollectors = 0
    var nextIndex = 0

    abstract fun createSlot(): AbstractSharedFlowSlot<AbstractSharedFlow>
    abstract fun createSlotArray(): Array<AbstractSharedFlowSlot<AbstractSharedFlow>?>

    fun getSubscriptionCount(): SubscriptionCountStateFlow = synchronized(this) {
        _subscriptionCount ?: SubscriptionCountStateFlow(nCollectors).also {
            _subscriptionCount = it
        }
    }

    fun allocateSlot(): AbstractSharedFlowSlot<AbstractSharedFlow> {
        var subscriptionCount: SubscriptionCountStateFlow?
        val slot = synchronized(this) {
            val current = _slots
            val slots = if (current == null) {
                createSlotArray().also {
                    _slots = it
                }
            } else if (nCollectors >= current.size) {
                // When the collectors fill the array it doubles, for example from 2 slots to 4,
                // and the new entries stay null until the search fills them.
                current.copyOf(current.size * 2).also {
                    _slots = it
                }
            } else {
                current
            }
            var index = nextIndex
            var slot: AbstractSharedFlowSlot<AbstractSharedFlow>
            // The search starts at nextIndex and wraps to 0 at the end. It stops at the first slot
            // whose allocateLocked accepts this flow, creating a slot wherever an entry is null.
            do {
                var candidate = slots[index]
                if (candidate == null) {
                    candidate = createSlot()
                    slots[index] = candidate
                }
                slot = candidate
                index++
                if (index >= slots.size) {
                    index = 0
                }
            } while (!slot.allocateLocked(this))
            nextIndex = index
            nCollectors++
            subscriptionCount = _subscriptionCount
            slot
        }

        subscriptionCount?.run {
            increment(1)
        }

        return slot
    }

    fun freeSlot(slot: AbstractSharedFlowSlot<AbstractSharedFlow>) {
        val subscriptionCount: SubscriptionCountStateFlow?
        val resumes: Array<Continuation<Unit>?>
        synchronized(this) { // Release the slot
            nCollectors--
            subscriptionCount = _subscriptionCount
            if (nCollectors == 0) nextIndex = 0 // reset position
            resumes = slot.freeLocked(this)
        }
        // Resume the waiting continuations outside of the synchronized block
        for (resume in resumes) {
            resume?.resume(Unit)
        }
        // Notify about change in the number of subscribers
        subscriptionCount?.increment(-1)
    }
}
