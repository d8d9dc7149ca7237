package app.collections.trie

import java.util.NoSuchElementException

class TrieIterator<T>(
  // The root node of the trie
  root: Array<Any?>,
  // The index of the first iteration element
  offset: Int,
  // The number of elements in the trie
  size: Int,
  // The height of the trie
  private var height: Int
) : PersistentIterator<T>(offset, size) {
  /**
   * A stack of trie nodes.
   *
   * The first element is the root node,
   * each following element is a child of the previous one.
   *
   * The last element is the leaf array holding the current element of the iterator.
   */
  private var path = arrayOfNulls<Any>(height)

  /**
   * Whether the iterator stands past the last element.
   */
  private var atEnd: Boolean

  init {
    // Initialize the path with the root node.
    path[0] = root
    // When the iterator starts at the end, the path leads to the last element.
    atEnd = index == size
    // At the end index == size has no leaf, so the path is filled for size - 1 and previous() can
    // read it without a refill.
    fillPath(index - if (atEnd) 1 else 0, 1)
  }

  private val currentValue: Any?
    get() {
      val valueArray = path[height - 1] as Array<Any?>
      // The low 5 bits pick the slot in a 32-slot leaf, e.g. index 37 reads slot 5.
      return valueArray[index and 0x1f]
    }

  /**
   * Updates the path to include nodes of the levels from [fromLvl] to [height].
   * The path is updated according to the state of [idx].
   *
   * @param idx the index pointing at a value in trie (not its child)
   * @param fromLvl the level starting from which the update should be applied
   */
  private fun fillPath(idx: Int, fromLvl: Int) {
    // Each level above the leaf uses the next 5 bits; with height 3, idx 1057 picks root child 1,
    // then child 1, then leaf slot 1.
    var bitOffset = (height - fromLvl) * 5
    for (lvl in fromLvl until height) {
      val valueArray = path[lvl - 1] as Array<Any?>
      val childIdx = idx shr bitOffset and 0x1f /* truncate */
      path[lvl] = valueArray[childIdx]
      bitOffset -= 5
    }
  }

  override fun next(): T {
    if (!hasNext()) {
      throw NoSuchElementException()
    }

    val lastValue = currentValue

    ++index

    // The path stays on the last leaf, so a later previous() returns this same value.
    if (index == size) {
      atEnd = true
      return lastValue as T
    }

    // If the next element starts a new leaf (i.e. its bit index is zero),
    // then the path no longer matches.
    var trailingZeroes = 0
    // This stops because index is at least 1 here. Each 5 zero bits mean one more level was
    // crossed: index 32 refills only the leaf, index 1024 the last two levels.
    while (index shr trailingZeroes and 0x1f == 0) {
      trailingZeroes += 5
    }

    // if the trailing zeroes are greater than zero,
    // then the path does not match and therefore has to be filled
    // with nodes starting from the highest non-matching level
    if (trailingZeroes > 0) {
      val firstFromLeaf = height - 1
      val fromLvl = firstFromLeaf - (trailingZeroes / 5)
      fillPath(index, fromLvl + 1)
    }

    return lastValue as T
  }

  override fun previous(): T {
    if (!hasPrevious()) {
      throw NoSuchElementException()
    }

    --index

    // The path already points at the last element, so no refill is needed.
    if (atEnd) {
      atEnd = false
    } else {
      // If the previous element ends a leaf (i.e. its bit index is 11111),
      // then the path no longer matches.
      var trailingOnes = 0
      // Each 5 one-bits mean one level was crossed backwards, e.g. index 31 refills only the leaf.
      while (index shr trailingOnes and 0x1f == 0x1f) {
        trailingOnes += 5
      }

      // if the trailing ones are greater than zero,
      // then the path does not match and therefore has to be filled
      // with nodes starting from the highest non-matching level
      if (trailingOnes > 0) {
        val firstFromLeaf = height - 1
        val fromLvl = firstFromLeaf - (trailingOnes / 5)
        fillPath(index, fromLvl + 1)
      }
    }

    return currentValue as T
  }
}
