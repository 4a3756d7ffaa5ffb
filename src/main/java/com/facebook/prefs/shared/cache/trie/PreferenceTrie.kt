/*
 * Stores preference values in a trie keyed by path segments, where each segment keeps its trailing
 * slash. put and remove reach nodes through getNode or findParentNode, and getWithPrefix gathers a
 * subtree into a sorted map by walking it with an explicit stack. Locking is per node: a node is
 * locked only while its children map or value is read or changed, and a parent is locked before
 * its child. HeavyNodeVisitor walks from a given node to rank subtrees by entry count and string
 * length, keeping the top entries in four TopNByDimension sets.
 */
package com.facebook.prefs.shared.cache.trie

import android.app.Application
import android.util.ArrayMap
import com.facebook.common.util.EmptySortedMap
import com.facebook.infer.annotation.SuppressLint
import com.facebook.inject.ScopedOn
import com.facebook.kinject.KInjector
import com.facebook.prefs.shared.PrefKey
import com.facebook.ultralight.Inject
import java.util.Stack
import java.util.TreeMap
import java.util.TreeSet
import java.util.SortedMap

@ScopedOn(Application::class)
class PreferenceTrie @Inject constructor(
    private val kinjector: KInjector,
) {

    /**
     * Shared starting node for every lookup; put never sets its value, because getNode always
     * descends at least one segment below it.
     */
    internal val root: Node = Node()

    fun put(key: String, value: Any): Any? {
        // Creating the path makes the non-null check hold; the previous value is returned, or null
        // for a fresh node.
        val node = checkNotNull(getNode(key, create = true))
        return synchronized(node) {
            node.value.also {
                node.value = value
            }
        }
    }

    fun remove(prefKey: PrefKey): Any? {
        val key = prefKey.key
        // findParentNode returns null when the parent path was never created, so nothing under
        // this key is stored.
        val (parentNode, remainingKey) = findParentNode(key) ?: return null

        synchronized(parentNode) {
            val node = parentNode.children?.get(remainingKey) ?: return null

            return synchronized(node) {
                // A leaf is detached from its parent so empty branches do not stay behind; a node
                // with children keeps its place and only loses its value, since its descendants
                // are still reached through it.
                if (node.children.isNullOrEmpty()) {
                    parentNode.children?.remove(remainingKey)?.value
                } else {
                    node.value.also {
                        node.value = null
                    }
                }
            }
        }
    }

    @SuppressLint
    fun getWithPrefix(prefKey: PrefKey): SortedMap<PrefKey, Any> {
        val key = prefKey.key
        val (parentNode, remainingKey) = findParentNode(key) ?: return EmptySortedMap.emptySortedMap()
        // prefix is the parent's path; for example, "/a/bc" gives parent "/a/", remainingKey "bc"
        // and prefix "/a/".
        val prefix = key.substring(startIndex = 0, endIndex = key.length - remainingKey.length)
        val map = TreeMap<PrefKey, Any>()
        val stack: Stack<Pair<String, Node>> = Stack()

        synchronized(parentNode) {
            // A remainingKey ending in '/' names one whole segment, so only that child's subtree
            // matches; otherwise it may be a partial segment, so "/a/b" matches children "b/" and
            // "bc" of "/a/". The key "/" takes the scan and matches every root child starting with
            // '/'.
            if (remainingKey.endsWith("/") && key != "/") {
                parentNode.children?.get(remainingKey)?.let {
                    stack.push(Pair(prefix + remainingKey, it))
                }
            } else {
                parentNode.children?.forEach { (nodeKey, node) ->
                    if (nodeKey.startsWith(remainingKey)) {
                        stack.push(Pair(prefix + nodeKey, node))
                    }
                }
            }
        }
        // Depth-first walk where each node is locked only while its value and children are read,
        // so concurrent writes can land mid-walk and the map need not be one snapshot.
        while (stack.isNotEmpty()) {
            val (fullKey, node) = stack.pop()

            synchronized(node) {
                node.value?.let {
                    map[PrefKey(fullKey)] = it
                }

                node.children?.forEach { (nodeKey, child) ->
                    stack.push(Pair(fullKey + nodeKey, child))
                }
            }
        }
        return map
    }

    internal class Node constructor() {

        /**
         * Created lazily when the first child is added, so null and empty both mean a leaf.
         */
        var children: ArrayMap<String, Node>? = null

        /**
         * null means no preference is stored here; the node may exist only as a path to its
         * children.
         */
        var value: Any? = null

    }

    // Walks the key segment by segment; each segment keeps its trailing '/',
    // and a leading '/' stays part of the first segment.
    @SuppressLint
    internal fun getNode(key: String, create: Boolean): Node? {
        var currentNode = root
        var index = 0

        while (true) {
            var divisor = key.indexOf('/', startIndex = if (index > 0) index else 1)
            divisor = if (divisor != -1) divisor + 1 else key.length

            // For "/a/bc" the segments are "/a/" and then "bc", since the later searches start at
            // index.
            val subKey = key.substring(index, divisor)
            // Only this node's lock is held while finding or adding the child; it is released
            // before descending.
            val result: Node? = synchronized(currentNode) {
                val node = currentNode.children?.get(subKey)

                if (node != null) {
                    node
                } else if (create) {
                    val children = currentNode.children ?: ArrayMap<String, Node>()
                            .also {
                                currentNode.children = it
                            }

                    Node().also {
                        children[subKey] = it
                    }
                } else null
            } ?: return null

            if (divisor < key.length) {
                currentNode = result
                index = divisor
                continue
            }
            return result
        }
    }

    @SuppressLint
    private fun findParentNode(key: String): Pair<Node, String>? {
        // Starting at length - 2 ignores a trailing '/', so "/a/b/" splits into parent "/a/" and
        // "b/"; a key such as "/a/", with no '/' after index 0, hangs directly off root.
        val divisor = key.lastIndexOf('/', startIndex = key.length - 2)
        if (divisor <= 0) return Pair(root, key)

        val result = key.substring(startIndex = 0, endIndex = divisor + 1)
        val node = getNode(result, create = false) ?: return null

        return Pair(node, key.substring(divisor + 1))
    }

    internal class TopNByDimension(
        private val limit: Int,
        private val selector: (NodeStats) -> Long,
    ) {
        /**
         * Ordered largest first with key as the tie-breaker, so last() is the smallest kept entry;
         * stats with equal selector and key count as one.
         */
        val values: TreeSet<NodeStats> =
            TreeSet<NodeStats>(compareByDescending<NodeStats>(selector).thenBy { it.key })

        fun add(value: NodeStats) {
            // With limit 2 holding 9 and 5, adding 7 inserts it and pollLast drops 5; adding 3 is
            // skipped.
            if (values.size < limit || selector(values.last()) < selector(value)) {
                values += value
                while (values.size > limit) {
                    values.pollLast()
                }
            }
        }
    }

    internal class HeavyNodeVisitor(limit: Int) {

        val byExclusiveCount = TopNByDimension(limit) { it.exclusiveCount }
        val byExclusiveSize = TopNByDimension(limit) { it.exclusiveSize }
        val byInclusiveCount = TopNByDimension(limit) { it.inclusiveCount }
        val byInclusiveSize = TopNByDimension(limit) { it.inclusiveSize }

        @SuppressLint
        fun visit(node: Node, key: String): NodeStats {
            // Children and value are copied under the lock, so the recursion below runs without
            // holding it.
            val (children, nodeValue) = synchronized(node) { Pair(node.children?.let { ArrayMap(it) }, node.value) }
            // For a node with value "abc" and two leaf children holding "de" and a number:
            // exclusive count 3, exclusive size 3, inclusive count 5, inclusive size 5.
            var inclusiveCount = (children?.size ?: 0) + 1L
            val exclusiveCount = inclusiveCount
            var inclusiveSize = if (nodeValue is String) nodeValue.length.toLong() else 0L
            val exclusiveSize = inclusiveSize
            children?.forEach { (childKey, childNode) ->
                val stats = visit(childNode, key + childKey)
                inclusiveCount += stats.inclusiveCount
                inclusiveSize += stats.inclusiveSize
            }
            return NodeStats(
                key,
                exclusiveCount,
                exclusiveSize,
                inclusiveCount,
                inclusiveSize,
            ).also {
                // Each visited node, after all its children, is offered to all four rankings.
                byExclusiveCount.add(it)
                byExclusiveSize.add(it)
                byInclusiveCount.add(it)
                byInclusiveSize.add(it)
            }
        }
    }

    class NodeStats(
        val key: String,
        val exclusiveCount: Long,
        val exclusiveSize: Long,
        val inclusiveCount: Long,
        val inclusiveSize: Long,
    )

}
