/*
 * Presents an Android ProgressBar as a RenderCore view Mountable. One companion Allocator, shared
 * by every instance, builds ProgressBars, and i() returns it cast to the ProgressBar type.
 * Measuring creates a ProgressBar from that allocator, measures it with the incoming specs and
 * reports its measured width and height.
 */
package com.dalnera.common.garvoria.component.progressbar

import android.content.Context
import android.widget.ProgressBar
import com.facebook.rendercore.ContentAllocator
import com.facebook.rendercore.LayoutContext
import com.facebook.rendercore.MeasureResult
import com.facebook.rendercore.Mountable
import com.facebook.rendercore.RenderUnit

class ProgressBarMountable(resolvedComponentId: Long) : Mountable<ProgressBar>(RenderUnit.RenderType.VIEW) {

    class Allocator : ContentAllocator<Any> {
        override fun b(context: Context): Any {
            return ProgressBar(context)
        }
    }

    override fun a(context: LayoutContext<*>, widthMeasureSpec: Int, heightMeasureSpec: Int): MeasureResult {
        // A new ProgressBar is allocated on every measure call, and no mounted view is reused.
        val view = i().b(context.androidContext)
        view.measure(widthMeasureSpec, heightMeasureSpec)
        return MeasureResult(view.measuredWidth, view.measuredHeight)
    }

    companion object {
        @JvmField
        val allocator = Allocator()
    }

    @Suppress("UNCHECKED_CAST")
    override fun i() = allocator as ContentAllocator<ProgressBar>

    init {
        a(resolvedComponentId)
    }
}
