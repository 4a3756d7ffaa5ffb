package X

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.View

/**
 * Dims the camera picture around a card-shaped frame (the ID-1 card's 85.60 x 53.98 mm) centred
 * in the view, and outlines the frame.
 */
class CardGuideView(context: Context) : View(context) {
  /** The frame in this view's coordinates; empty until the view has a size. */
  val guideRect = RectF()
  private val cornerRadius = DimensionConverter.dpToPx(resources, 12.0f).toFloat()
  private val dimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x99000000.toInt() }
  private val framePaint =
      Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = ScannerColor.TEXT.argb
        strokeWidth = DimensionConverter.dpToPx(resources, 2.0f).toFloat()
      }
  private val dimPath = Path()

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    val width = minOf(w, h) * 0.85f
    val height = width / CARD_ASPECT_RATIO
    guideRect.set((w - width) / 2, (h - height) / 2, (w + width) / 2, (h + height) / 2)
    dimPath.reset()
    dimPath.fillType = Path.FillType.EVEN_ODD
    dimPath.addRect(0f, 0f, w.toFloat(), h.toFloat(), Path.Direction.CW)
    dimPath.addRoundRect(guideRect, cornerRadius, cornerRadius, Path.Direction.CW)
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    canvas.drawPath(dimPath, dimPaint)
    canvas.drawRoundRect(guideRect, cornerRadius, cornerRadius, framePaint)
  }

  companion object {
    const val CARD_ASPECT_RATIO = 85.60f / 53.98f
  }
}
