/*
 * Node stats are kept on a stack, and each node's inclusive count and size are rolled into the
 * node below it when it is popped. The heaviest nodes are ranked by four measures. Callers push
 * NodeStats onto statsStack and call drainTo to pop down to a depth. Every popped entry is then
 * offered to all four rankings.
 */
package com.facebook.prefs.shared.cache.trie

import java.util.SortedMap
import java.util.TreeSet
import kotlin.collections.ArrayDeque

/** Collects and aggregates node statistics across top-N categories. */
internal class HeavyNodeCollector
private constructor(
    val nodes: SortedMap<String, Any>,
    topN: Int,
) {
  companion object {
    @JvmStatic
    fun from(nodes: SortedMap<String, Any>, topN: Int) = HeavyNodeCollector(nodes, topN)
  }

  val byExclusiveCount = TopNByDimension(topN) { it.exclusiveCount }
  val byExclusiveSize = TopNByDimension(topN) { it.exclusiveSize }
  val byInclusiveCount = TopNByDimension(topN) { it.inclusiveCount }
  val byInclusiveSize = TopNByDimension(topN) { it.inclusiveSize }

  val statsStack = ArrayDeque<NodeStats>()

  // Pops stats until at most [size] remain, adding each popped node's inclusive totals to its parent.
  fun drainTo(size: Int) {
    // The loop pops at least once, even when the stack already holds size or fewer, so the stack
    // must not be empty or removeLast throws.
    do {
      val removed = statsStack.removeLast()
      statsStack.lastOrNull()?.apply {
        inclusiveCount += removed.inclusiveCount
        inclusiveSize += removed.inclusiveSize
      }

      byExclusiveCount.offer(removed)
      byExclusiveSize.offer(removed)
      byInclusiveCount.offer(removed)
      byInclusiveSize.offer(removed)
    } while (statsStack.size > size)
  }

  class TopNByDimension(
      private val limit: Int,
      selector: (NodeStats) -> Long,
  ) {
    val values =
        TreeSet<NodeStats>(
            compareByDescending(selector).thenBy {
              it.key
            })

    fun offer(value: NodeStats) {
      // When the set is full, only a strictly larger value gets in. With limit 2 and kept values 5
      // and 3, offering 3 is rejected, while offering 4 is added and then 3 is polled.
      if (values.size >= limit && selector(value) <= selector(values.last())) {
        return
      }
      values.add(value)

      while (values.size > limit) {
        values.pollLast()
      }
    }

    private val selector = selector
  }

  class NodeStats(
      val key: String,
      var exclusiveCount: Long,
      var exclusiveSize: Long,
      var inclusiveCount: Long,
      var inclusiveSize: Long,
  ) {
    /**
     * Inclusive totals start equal to the exclusive ones, and drainTo adds children onto them
     * later.
     */
    constructor(
        key: String,
        exclusiveCount: Long,
        exclusiveSize: Long
    ) : this(key, exclusiveCount, exclusiveSize, exclusiveCount, exclusiveSize)
  }
}
