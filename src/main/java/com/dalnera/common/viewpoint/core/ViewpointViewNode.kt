package com.dalnera.common.viewpoint.core

import android.graphics.Rect
import android.view.View
import com.meta.analytics.dsp.uinode.DspViewableNode
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import kotlin.jvm.JvmStatic

/**
 * One node per view through getOrCreate; the view is held only weakly, so the node does not keep
 * it alive.
 */
internal class ViewpointViewNode private constructor(view: View) : DspViewableNode {
    private val viewRef: WeakReference<View>

    init {
        viewRef = WeakReference(view)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other == null || other.javaClass != javaClass) {
            return false
        }
        // Once the view is collected, this node equals only itself, even against another node
        // whose view is gone.
        val view: View = viewRef.get() ?: return false
        val otherView: View? = (other as ViewpointViewNode).viewRef.get()
        return view === otherView
    }

    override fun hashCode(): Int {
        val view: View? = viewRef.get()
        // Falls back to 0 after the view is collected, so a node's hash can change while it is
        // stored.
        return view?.hashCode() ?: 0
    }

    /**
     * @param outGlobalVisibleRect the rectangle present upon which this view node is viewable, if it
     *   is viewable.
     * @param outGlobalRect the GlobalRect into which the Rect of the view identified by this node
     *   will be returned. If this node is not viewable we return an empty Rect.
     * @param viewportRect the viewport onto which the view node should be rendered.
     * @return a boolean for whether isViewable is true or not.
     */
    override fun isViewable(outGlobalVisibleRect: Rect, outGlobalRect: Rect, viewportRect: Rect): Boolean {
        // A collected view returns false and leaves both output rects untouched.
        val view = viewRef.get() ?: return false
        if (!view.isShown) {
            outGlobalVisibleRect.setEmpty()
            outGlobalRect.setEmpty()
            return false
        }
        // This also writes the view's global offset into the shared scratchPoint, which is read
        // below.
        if (!view.getGlobalVisibleRect(outGlobalVisibleRect, ViewpointVisibilityUtil.scratchPoint)) {
            outGlobalRect.setEmpty()
            outGlobalVisibleRect.setEmpty()
            return false
        }
        // intersect clips outGlobalVisibleRect in place; no overlap with the viewport counts as
        // not viewable.
        if (!outGlobalVisibleRect.intersect(viewportRect)) {
            outGlobalRect.setEmpty()
            outGlobalVisibleRect.setEmpty()
            return false
        }
        val scratchPoint = ViewpointVisibilityUtil.scratchPoint
        // Unclipped bounds: offset (10,20) with a 100x50 view gives (10,20,110,70).
        outGlobalRect[scratchPoint.x, scratchPoint.y, scratchPoint.x + view.width] = scratchPoint.y + view.height
        return true
    }

    companion object {
        private val nodesByView: MutableMap<View, ViewpointViewNode> = WeakHashMap()

        /** Return the node corresponding to the passed-in view, creating it if needed.  */
        @JvmStatic
        fun getOrCreate(view: View): ViewpointViewNode {
            // The map holds views as weak keys and each node holds its view weakly, so entries can
            // be dropped after the view is collected.
            return nodesByView.getOrPut(view) { ViewpointViewNode(view) }
        }
    }
}
