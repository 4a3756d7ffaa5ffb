package X

import android.widget.FrameLayout
import com.facebook.fbreact.occardscanner.CardScannerActivity

/** Puts the scanner's instructions just above the card frame once the guide has its size. */
class CardGuideLayoutListener(private val activity: CardScannerActivity) : Runnable {
  override fun run() {
    val text = activity.instructionsText
    val frameTop = activity.cardGuide.top + activity.cardGuide.guideRect.top
    val params = text.layoutParams as FrameLayout.LayoutParams
    params.topMargin = maxOf(0, (frameTop - text.height).toInt())
    text.layoutParams = params
  }
}
