package com.garvoria.stdlib.components.bkcomponentscollection

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.LinkedHashMap

object CollectionBinderUtils {

    /**
     * Per-collection state the collection actions work on: the mounted list view and the server
     * id and type of each item, in order.
     */
    class CollectionController {
        var recyclerView: RecyclerView? = null
        var itemIds: List<String?> = emptyList()
        var itemTypes: List<String?> = emptyList()

        fun indexOfId(id: String): Int = itemIds.indexOf(id)

        /**
         * The first ("start") or last ("end") fully visible item of the given type (any type when
         * null), as a map of "index" and "id"; empty when none is visible.
         */
        fun getVisibleItemAt(itemType: String?, relativePosition: String): Map<Any, Any> {
            val result = LinkedHashMap<Any, Any>()
            val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager ?: return result
            val first = layoutManager.findFirstVisibleItemPosition()
            val last = layoutManager.findLastVisibleItemPosition()
            if (first == RecyclerView.NO_POSITION) {
                return result
            }
            val range = if (relativePosition == "end") last downTo first else first..last
            for (index in range) {
                if (itemType == null || itemType == itemTypes.getOrNull(index)) {
                    result["index"] = index
                    itemIds.getOrNull(index)?.let { result["id"] = it }
                    return result
                }
            }
            return result
        }

        fun scrollToIndex(index: Int, animated: Boolean) {
            val view = recyclerView ?: return
            if (index < 0) {
                return
            }
            if (animated) {
                view.smoothScrollToPosition(index)
            } else {
                view.scrollToPosition(index)
            }
        }

        /** Puts the item at the index at the start of the collection, without animation. */
        fun setIndex(index: Int) {
            val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager ?: return
            if (index >= 0) {
                layoutManager.scrollToPositionWithOffset(index, 0)
            }
        }

        fun getOffset(horizontal: Boolean): Int {
            val view = recyclerView ?: return 0
            return if (horizontal) view.computeHorizontalScrollOffset() else view.computeVerticalScrollOffset()
        }

        fun setOffset(offset: Int, horizontal: Boolean, animated: Boolean) {
            val view = recyclerView ?: return
            val delta = offset - getOffset(horizontal)
            val dx = if (horizontal) delta else 0
            val dy = if (horizontal) 0 else delta
            if (animated) {
                view.smoothScrollBy(dx, dy)
            } else {
                view.scrollBy(dx, dy)
            }
        }
    }
}
