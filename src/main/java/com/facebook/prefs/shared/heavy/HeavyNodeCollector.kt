/*
 * Ranks the nodes of a key tree by four measures during a depth-first walk. The caller pushes
 * NodeStats along the current path onto stack. trimTo pops finished nodes, adds their inclusive
 * totals to the parent and offers each one to the four bounded rankings, so a final trimTo(0) is
 * needed to rank the last path.
 */
package com.facebook.prefs.shared.heavy

import java.util.SortedMap
import java.util.TreeSet

class HeavyNodeCollector(
    val preferences: SortedMap<String, Any>,
    n: Int
) {
    class NodeStats(
        val key: String,
        var exclusiveCount: Long,
        var exclusiveSize: Long,
        var inclusiveCount: Long,
        var inclusiveSize: Long
    ) {
        /**
         * Inclusive totals start equal to exclusive ones, so a leaf is complete before any
         * children add to it.
         */
        constructor(key: String, exclusiveCount: Long, exclusiveSize: Long)
                : this(key, exclusiveCount, exclusiveSize, exclusiveCount, exclusiveSize)
    }

    class TopNByDimension(private val limit: Int, private val selector: (NodeStats) -> Long) {
        val values: TreeSet<NodeStats> =
            TreeSet(compareByDescending(selector).thenBy { it.key })

        fun offer(value: NodeStats) {
            // When full, a node must strictly beat the current smallest: with limit 2 holding 9
            // and 5, a 5 is rejected and a 7 replaces the 5.
            if (values.size < limit || values.last().let { selector(value) > selector(it) }) {
                values.add(value)
                while (values.size > limit)  values.pollLast()
            }
        }
    }

    val topByExclusiveCount = TopNByDimension(n) { it.exclusiveCount }
    val topByExclusiveSize  = TopNByDimension(n) { it.exclusiveSize  }

    val topByInclusiveCount = TopNByDimension(n) { it.inclusiveCount }
    val topByInclusiveSize  = TopNByDimension(n) { it.inclusiveSize  }

    val stack = ArrayDeque<NodeStats>()

    // Pops nodes down to the given depth, adding each node's totals to its parent and ranking it.
    fun trimTo(depth: Int) {
        // The body runs before the check, so one node is popped even when the stack is already at
        // depth.
        do {
            val removed = stack.removeLast()
            stack.lastOrNull()?.let {
                it.inclusiveCount += removed.inclusiveCount
                it.inclusiveSize  += removed.inclusiveSize
            }
            topByExclusiveCount.offer(removed)
            topByExclusiveSize.offer(removed)
            topByInclusiveCount.offer(removed)
            topByInclusiveSize.offer(removed)
        } while (stack.size > depth)
    }
}
