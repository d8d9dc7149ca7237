/*
 * Holds a lazy list's scroll state: the first item index and offset in ScrollPosition, the latest
 * measure result, and observable drag and animation flags. Scrolling is handed to a
 * DefaultScrollState built on a DeltaHandler over this object. Animated scrolls first suspend on
 * FirstLayoutAwaiter, so they go ahead only after that awaiter releases them. coerceIndex checks a
 * requested index against the one KeyIndex finds by key, writes back any corrected index and moves
 * the nearest-range window when the index changes. The companion StateSaver pairs a save lambda
 * with the shared restore lambda.
 */
package app.ui3

import app.callbacks.DeltaHandler
import app.foundation.ScrollPriority
import app.gestures.DefaultScrollState
import app.gestures.RestoreLambda
import app.gestures.ScrollScope
import app.gestures.ScrollableState
import app.interaction.Interactions
import app.keys.KeyIndex
import app.layout.RemeasureHandle
import app.lazy.FirstLayoutAwaiter
import app.lazy.ItemPrefetcher
import app.lazy.NearestRangeState
import app.lazy.PinnedItemList
import app.lazy.PrefetchHandle
import app.position.ScrollPosition
import app.runtime.ObservableValue
import app.runtime.SnapshotIntState
import app.saveable.SaveLambda
import app.saveable.SaverDefaults
import app.saveable.StateSaver
import app.state.States
import app.support.Packing
import app.unit.LayoutScale
import app.unit.SimpleLayoutScale

class ListState(initialIndex: Int, initialOffset: Int) : ScrollableState {
    companion object {
        @JvmField
        val saver: StateSaver

        init {
            val restore = RestoreLambda.restore
            val save = SaveLambda()
            SaverDefaults.empty
            saver = StateSaver(save, restore)
        }
    }

    val itemsState = ScrollPosition(initialIndex, initialOffset)
    val scrollListener = ScrollListener(this)
    /**
     * Starts as EmptyMeasureResult.instance, so measureResult can be read before any layout; its
     * getter casts whatever value is stored to MeasureResult.
     */
    val layoutState: ObservableValue = States.mutableOf(EmptyMeasureResult.instance)
    val selectionState = Interactions()
    var layoutScale: LayoutScale = SimpleLayoutScale(1.0f, 1.0f)
    val scrollableState = DefaultScrollState(DeltaHandler(this, 9))
    val reverseLayout = true
    var firstVisibleIndex = -1
    val measurePolicy = MeasureHook(this)
    val prefetchState = FirstLayoutAwaiter()
    val keyboardState = PlacementTracker(0)
    var textLayout: PrefetchHandle? = null
    var density = 0f
    var active = false
    var remeasurement: RemeasureHandle? = null
    val animationState = android.support.v4.media.session.k_2(12)
    var contentPadding = Packing.pack(0, 0, 15)
    val viewportState = PinnedItemList()
    val isScrollingState: ObservableValue = States.mutableOf(false)
    val isAnimatingState: ObservableValue = States.mutableOf(false)
    val overscrollState = ItemPrefetcher()

    /**
     * These getters cast the observable values to Boolean, so storing any other type there makes
     * reads throw ClassCastException.
     */
    override val isAnimating: Boolean get() = isAnimatingState.value as Boolean
    override val canScroll: Boolean get() = scrollableState.canScroll
    override val isDragged: Boolean get() = isScrollingState.value as Boolean

    val measureResult: MeasureResult get() = layoutState.value as MeasureResult
    val itemCount: Int get() = (itemsState.countState as SnapshotIntState).intValue()

    override suspend fun animateScroll(priority: ScrollPriority, block: suspend ScrollScope.() -> Unit) {
        // scrolling waits until the first layout has happened
        prefetchState.await()
        scrollableState.animateScroll(priority, block)
    }

    override fun dispatchRawDelta(delta: Float): Float = scrollableState.dispatchRawDelta(delta)

    /**
     * Returns what KeyIndex.find gives for the provider, the last key and the requested index;
     * state is written only when that result differs from the index.
     */
    fun coerceIndex(provider: ItemKeyProvider, index: Int): Int {
        val position = itemsState
        val found = KeyIndex.find(provider, position.lastKey, index)
        if (index != found) {
            (position.indexState as SnapshotIntState).setIntValue(found)
            val range = position.nearestRange as NearestRangeState
            if (index != range.lastIndex) {
                range.lastIndex = index
                // windows of 30 items, extended by 100 items on each side
                val start = index / 30 * 30
                // For index 75, start is 60, and 60 - 100 is clamped to 0, so the range becomes 0
                // until 190.
                range.rangeState.setValue(maxOf(start - 100, 0) until start + 30 + 100)
            }
        }
        return found
    }
}
