/*
 * Builds a list of one-second animators that replay synthetic face movement to the selfie capture
 * presenter. Each addTransform call starts from where the previous call ended, keeping running
 * totals for both a rectangle translation and a face offset, and returns the same builder so calls
 * can be chained. On every frame the listener interpolates both values, builds a shrunken copy of
 * the face guide rectangle, maps it through the inverse of GeometryUtils.computeMatrix plus the
 * current shift, and hands a DetectedFace to the presenter's head-position handler. Nothing here
 * starts the animators; they are only collected.
 */
package com.facebook.smartcapture.presenter

import android.animation.Animator
import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.graphics.Rect
import android.graphics.RectF
import com.facebook.smartcapture.config.ChallengeState
import com.facebook.smartcapture.facetracker.DetectedFace
import com.facebook.smartcapture.util.FaceGeometryUtils
import com.facebook.smartcapture.util.GeometryUtils

class TestSequencePlayer(
    val challenge: List<ChallengeState>,
    private val previewWidth: Int,
    private val previewHeight: Int,
    private val imageWidth: Int,
    private val imageHeight: Int,
    private val presenter: SelfieCapturePresenter
) {
  /**
   * Keeps the end state of the last segment so each new segment begins there; animators holds one
   * animator per addTransform call, in call order.
   */
  inner class PlayerInternal {
    val animators: MutableList<Animator> = mutableListOf()
    private var totalDeltaX = 0f
    private var totalDeltaY = 0f
    var translateX = 0f
    var translateY = 0f

    fun addTransform(
        deltaX: Float,
        deltaY: Float,
        deltaFaceX: Float,
        deltaFaceY: Float
    ): PlayerInternal {
      // Start values come from the running totals. For example, face deltas of 10 and then 5
      // animate 0 to 10 and then 10 to 15.
      val startFaceX = totalDeltaX
      val startFaceY = totalDeltaY
      val endFaceX = startFaceX + deltaFaceX
      val endFaceY = startFaceY + deltaFaceY
      totalDeltaX = endFaceX
      totalDeltaY = endFaceY
      val startX = translateX
      val startY = translateY
      val endX = startX + deltaX
      val endY = startY + deltaY

      translateX = endX
      translateY = endY
      // Runs from 0 to 1 over 1000 ms, and the value serves as the lerp fraction t.
      ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1000L

        addUpdateListener(
            object : AnimatorUpdateListener {
              override fun onAnimationUpdate(animation: ValueAnimator) {
                val t = animation.animatedValue as Float
                val x = lerp(startX, endX, t)
                val y = lerp(startY, endY, t)
                val presenter = this@TestSequencePlayer.presenter
                val faceX = lerp(startFaceX, endFaceX, t)
                var faceY = lerp(startFaceY, endFaceY, t)
                val baseRect = Rect()
                FaceGeometryUtils.computeFaceRect(baseRect, previewWidth, previewHeight)
                val midX = baseRect.centerX()
                val midY = baseRect.centerY()
                val halfWidth = baseRect.width() / 2
                val halfHeight = baseRect.width() / 2
                // Recentres a half-width box on the guide's centre. A 200-wide guide centred at x
                // 300 becomes left 250 and right 350.
                baseRect.left = midX - halfWidth / 2
                baseRect.top = midY - halfHeight / 2
                baseRect.right = baseRect.left + halfWidth
                baseRect.bottom = baseRect.top + halfHeight

                val m =
                    GeometryUtils.computeMatrix(
                        previewWidth,
                        previewHeight,
                        imageWidth,
                        imageHeight)
                // Inverts in place, so the translation added next is applied after the inverse
                // mapping.
                m.invert(m)
                m.postTranslate(x, y)
                val newRect = RectF(baseRect)
                m.mapRect(newRect)
                // Float edges are truncated toward zero when copied back into the integer Rect.
                baseRect.left = newRect.left.toInt()
                baseRect.top = newRect.top.toInt()
                baseRect.right = newRect.right.toInt()
                baseRect.bottom = newRect.bottom.toInt()

                val face =
                    DetectedFace(
                        faceX,
                        faceY,
                        baseRect,
                        imageWidth,
                        imageHeight,
                    )
                // Frames are dropped when head position is disabled or when there is no handler.
                if (presenter.isHeadPositionEnabled) {
                  val hpTooltipController = presenter.headPositionHandler
                  hpTooltipController?.onFaceDetected(face)
                }
              }
            })
        animators.add(this)
      }
      return this
    }

  }

  /**
   * Linear interpolation, for example start 2, end 6 and fraction 0.25 give 3.
   */
  private fun lerp(start: Float, end: Float, fraction: Float): Float {
    return start + (end - start) * fraction
  }
}
