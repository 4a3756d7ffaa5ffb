package com.garvoria.stdlib.components.bkcomponentscollection

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.GarvoriaContextUtils
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.facebook.rendercore.LayoutContext
import com.facebook.rendercore.LayoutResult
import com.facebook.rendercore.RenderTreeHost
import com.facebook.rendercore.RenderTreeHostView
import com.facebook.rendercore.RenderUnit
import com.facebook.rendercore.simplelist.ListRenderUnit
import com.facebook.rendercore.simplelist.RCRecyclerView
import com.facebook.rendercore.simplelist.SimpleListAdapter
import java.util.LinkedHashMap

object CollectionBinderUtils {

    /** Lays the collection's children out in a list along its axis. */
    @JvmStatic
    fun calculateLayout(
        layoutContext: LayoutContext<GarvoriaContext>,
        node: GarvoriaModel,
        renderUnit: RenderUnit<*>?,
        widthSpec: Int,
        heightSpec: Int
    ): LayoutResult =
        ListCollectionMeasureV2Helper.measure(
            layoutContext,
            node,
            requireNotNull(renderUnit) { "A collection needs its list render unit to be laid out" },
            widthSpec,
            heightSpec)

    /**
     * A list render unit whose items mount the children's render trees. The collection's
     * controller (made here when the context has none) gets the list view while it is mounted, so
     * the collection actions can read and move it.
     */
    @JvmStatic
    fun createRenderUnit(context: GarvoriaContext, node: GarvoriaModel): RenderUnit<*> {
        val adapter =
            object : SimpleListAdapter<GarvoriaModel>() {
                override fun createRenderTreeHost(context: Context): RenderTreeHost = RenderTreeHostView(context)
            }
        val orientation =
            if (ListCollectionMeasureV2Helper.getCollectionAxis(node) == 1) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL
        val renderUnit = ListRenderUnit(node.getUniqueId(), adapter, LinearLayoutManagerConfig(orientation))
        val controller =
            GarvoriaContextUtils.getControllerForModel(context, node) as CollectionController?
                ?: CollectionController().also { GarvoriaContextUtils.setControllerForModel(context, node, it) }
        renderUnit.addAttachBinder(RenderUnit.DelegateBinder.create(node, ControllerBinder(controller)))
        return renderUnit
    }

    private class LinearLayoutManagerConfig(orientation: Int) : ListRenderUnit.LayoutManagerConfig(orientation) {
        override fun isEquivalentTo(newLayoutManagerConfig: ListRenderUnit.LayoutManagerConfig): Boolean =
            newLayoutManagerConfig is LinearLayoutManagerConfig && newLayoutManagerConfig.orientation == orientation

        override fun createLayoutManager(context: Context): RecyclerView.LayoutManager =
            LinearLayoutManager(context, orientation, false)
    }

    private class ControllerBinder(private val controller: CollectionController) :
        RenderUnit.Binder<Any, Any, Any> {
        override fun a(currentModel: Any, nextModel: Any, currentLayoutData: Any?, nextLayoutData: Any?): Boolean =
            currentModel !== nextModel

        override fun b(context: Context, content: Any, model: Any, layoutData: Any?): Any? {
            controller.recyclerView = content as RCRecyclerView
            controller.itemIds = (model as GarvoriaModel).getChildren().map { it.getServerId() }
            return null
        }

        override fun a(context: Context, content: Any, model: Any, layoutData: Any?) {
            controller.recyclerView = null
        }
    }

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
            val first = layoutManager.findFirstCompletelyVisibleItemPosition()
            val last = layoutManager.findLastCompletelyVisibleItemPosition()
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
