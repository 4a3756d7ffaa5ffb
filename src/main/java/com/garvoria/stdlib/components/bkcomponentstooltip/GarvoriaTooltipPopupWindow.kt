package com.garvoria.stdlib.components.bkcomponentstooltip

import android.content.Context
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import com.facebook.rendercore.RenderTree
import com.facebook.rendercore.RenderTreeHostView

/**
 * The popup a tooltip is drawn in; tells its owner when it shows, hides or is touched outside.
 */
class GarvoriaTooltipPopupWindow(private val context: Context) : PopupWindow(context) {
    var onTouchOutside: (() -> Unit)? = null
    var onShowTooltip: (() -> Unit)? = null
    var onHideTooltip: (() -> Unit)? = null

    init {
        isOutsideTouchable = true
        setTouchInterceptor { _, event ->
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                onTouchOutside?.invoke()
            }
            false
        }
    }

    /** Shows the render tree as the popup's content, at the tree's size. */
    fun setRenderTree(renderTree: RenderTree) {
        val host = contentView as? RenderTreeHostView ?: RenderTreeHostView(context)
        host.setRenderTree(renderTree)
        contentView = host
        width = renderTree.getWidth()
        height = renderTree.getHeight()
    }

    fun show(anchor: View, x: Int, y: Int) {
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y)
        onShowTooltip?.invoke()
    }

    fun hide() {
        if (isShowing) {
            dismiss()
            onHideTooltip?.invoke()
        }
    }
}
