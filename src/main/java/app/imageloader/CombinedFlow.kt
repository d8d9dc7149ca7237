/*
 * Implements a Flow whose collect behaviour is chosen by an integer kind over an untyped source.
 * It can emit one value, each element of an iterable, everything from another flow, or whatever a
 * builder block emits. The public constructor accepts only a builder block, so the other kinds
 * come only through the primary constructor.
 */
package app.imageloader

import androidx.compose.ui.platform.t2_2
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import flow.shared.s_2

class CombinedFlow<T>(
  private val source: Any,
  private val kind: Int
) : Flow<T> {
  /**
   * This constructor fixes kind 3, which reaches the else branch.
   */
  constructor(
    scope: suspend FlowCollector<T>.() -> Unit
  ) : this(scope, kind = 3)

  @Suppress("UNCHECKED_CAST")
  override suspend fun collect(
    collector: FlowCollector<T>
  ) {
    // Any kind other than 0, 1 or 2 treats the source as a builder block.
    when (kind) {
      // single value
      2 -> {
        collector.emit(
          source as T
        )
      }

      // every element of an iterable
      1 -> {
        for (
        item in
        source as Iterable<T>
        ) {
          collector.emit(
            item
          )
        }
      }

      // another flow, collected through a wrapping collector
      0 -> {
        (source as Flow<T>)
          .collect(
            t2_2(
              collector, 2
            )
          )
      }

      // builder block run against a context-checking collector
      else -> {
        val consumer =
          s_2(
            collector, coroutineContext
          )
        // The finally block makes consumer.t() run even when the block throws or is cancelled.
        try {
          (source as suspend FlowCollector<T>.() -> Unit)
            .invoke(
              consumer
            )
        } finally {
          consumer.t()
        }
      }
    }
  }
}
