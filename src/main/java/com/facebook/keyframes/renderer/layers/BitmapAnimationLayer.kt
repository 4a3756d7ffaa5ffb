/*
 * Draws one bitmap out of a sequence, picking it from the animation time. The constructor requires
 * a bitmap animation and a loaded first bitmap, and derives per-axis scale factors from the
 * bitmap's model size and its pixel size. updateContent must run before bounds or drawing, because
 * it sets the alpha and the frameIndex that computeContentBounds and drawContent both look up. A
 * missing or recycled bitmap turns those two into no-ops, and reset rebuilds the draw matrix with
 * context.scale folded in.
 */
package com.facebook.keyframes.renderer.layers

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF

import com.facebook.keyframes.common.KeyframesException
import com.facebook.keyframes.model.Bitmap
import com.facebook.keyframes.model.BitmapAnimation
import com.facebook.keyframes.model.Layer
import com.facebook.keyframes.renderer.KeyframesContext

internal class BitmapAnimationLayer @Throws(KeyframesException::class) constructor(
    context: KeyframesContext,
    layer: Layer,
) : AbstractLayer(context, layer) {
    private val animation: BitmapAnimation = checkNotNull(layer.bitmapAnimation)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val matrix = Matrix()
    private var frameIndex = 0
    private val scaleX: Float
    private val scaleY: Float

    init {
        // frameIndex is still 0 here, so the scales come from the first bitmap; a null model or
        // bitmap throws IllegalStateException.
        val bitmapModel = checkNotNull(getBitmapModel())
        val bitmap = checkNotNull(bitmapModel.bitmap)
        scaleX = bitmapModel.size.width / bitmap.getWidth()
        scaleY = bitmapModel.size.height / bitmap.getHeight()
        matrix.preScale(scaleX, scaleY)
    }

    /**
     * A KeyframesException from the lookup becomes null so that callers skip the frame instead of
     * failing.
     */
    private fun getBitmapModel(): Bitmap? = try {
        context.getBitmap(animation.bitmapIndices[frameIndex])
    } catch (e: KeyframesException) {
        null
    }

    private fun getDrawableBitmap() = getBitmapModel()
        ?.bitmap
        ?.takeUnless { it.isRecycled() }

    override fun computeContentBounds(bounds: RectF) {
        val drawableBitmap = getDrawableBitmap() ?: return
        bounds.set(
            0.0f, 0.0f,
            drawableBitmap.getWidth() * context.scale * scaleX,
            drawableBitmap.getHeight() * context.scale * scaleY,
        )
    }

    override fun updateContent(frame: Float) {
        paint.setAlpha(alpha)
        // Map the time since the layer's start to a bitmap index, clamped to the available indices.
        val visibleFrames = context.duration * (frame - layer.startTime)
        // Example: duration 60, frame 0.5 and startTime 0.25 give 15; with alpha 0.5 that is 7.5,
        // truncated to 7, and with five indices it is clamped to 4; times before startTime clamp
        // to 0.
        frameIndex = (animation.alpha * visibleFrames)
            .toInt()
            .coerceAtMost(animation.bitmapIndices.size - 1)
            .coerceAtLeast(0)
    }

    override fun drawContent(canvas: Canvas) {
        val drawableBitmap = getDrawableBitmap() ?: return
        canvas.drawBitmap(drawableBitmap, matrix, paint)
    }

    override fun reset() {
        super.reset()
        matrix.reset()
        // context.scale joins the scale only after a reset, matching computeContentBounds.
        matrix.preScale(scaleX * context.scale, scaleY * context.scale)
    }

    companion object
}
