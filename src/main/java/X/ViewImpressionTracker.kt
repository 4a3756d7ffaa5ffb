package X

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

import java.util.WeakHashMap

/**
 * Watches registered views and, each time one comes on screen with a recorded impression, sends an
 * appear event to its listener, or to the handler when it has none.
 */
class ViewImpressionTracker(
    private val timeSource: TimeSource,
    private val handler: ImpressionTracker,
    private val parent: ViewImpressionTracker?,
) {
  class Entry(var listener: ImpressionListener?, var condition: ViewAttachedCondition?) {
    var model: ImpressionModel? = null
    var visible: Boolean = false
    var appearedAt: Long = 0L
  }

  val viewRegistry: MutableMap<View, Entry> = WeakHashMap()
  private var batch: ImpressionBatch? = null
  private var clipFilter: ClipFilter? = null
  private var throttle: Throttle? = null
  private val rect = Rect()

  /** Registers the view; it is checked whenever its window lays out or scrolls. */
  @JvmOverloads
  fun track(listener: ImpressionListener, view: View, condition: ViewAttachedCondition? = null) {
    val entry = viewRegistry[view]
    if (entry?.listener == null) {
      val added = entry ?: Entry(listener, condition)
      added.listener = listener
      added.condition = condition
      viewRegistry[view] = added
      val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { check(view) }
      val scrollListener = ViewTreeObserver.OnScrollChangedListener { check(view) }
      val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
          v.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
          v.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        }

        override fun onViewDetachedFromWindow(v: View) {
          v.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
          v.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        }
      }
      view.addOnAttachStateChangeListener(attachListener)
      if (view.isAttachedToWindow) attachListener.onViewAttachedToWindow(view)
    } else {
      entry.listener = listener
      entry.condition = condition
    }
  }

  /** Records the impression the view is reported with, and checks it at once. */
  fun record(view: View, model: ImpressionModel) {
    viewRegistry.getOrPut(view) { Entry(null, null) }.model = model
    check(view)
  }

  fun getImpression(view: View): ImpressionModel? = viewRegistry[view]?.model

  /** Checks every registered view whenever the container lays out or scrolls; events go through the batch. */
  fun start(batch: ImpressionBatch, container: View) {
    this.batch = batch
    val observer = container.viewTreeObserver
    observer.addOnGlobalLayoutListener { scan() }
    observer.addOnScrollChangedListener { scan() }
  }

  fun scan() {
    val throttle = throttle
    if (throttle != null && !throttle.tryAcquire()) {
      return
    }
    for (view in viewRegistry.keys.toList()) {
      check(view)
    }
  }

  private fun check(view: View) {
    val entry = viewRegistry[view] ?: return
    if (entry.model == null) {
      return
    }
    val seen = entry.condition?.isMet() != false && isSeen(view)
    if (seen && !entry.visible) {
      entry.visible = true
      entry.appearedAt = timeSource.now()
      val event = ViewAppearEvent(view)
      val listener = entry.listener
      val deliver = { if (listener != null) listener.onAppear(event) else handler.add(event) }
      val batch = batch
      if (batch != null) batch.add(deliver) else deliver()
    } else if (!seen) {
      entry.visible = false
    }
  }

  private fun isSeen(view: View): Boolean {
    if (!view.isShown || view.width == 0 || view.height == 0 || !view.getGlobalVisibleRect(rect)) {
      return false
    }
    if (clipFilter?.clip(rect) == false) {
      return false
    }
    val fraction = (view as? ImpressionTrackingView)?.visibleFraction ?: 0.5f
    return rect.width().toLong() * rect.height() >= fraction * view.width.toLong() * view.height
  }

  companion object {
    /** Like start, but over the views of the source, clipped by the filter and scanned at most as often as the throttle lets. */
    @JvmStatic
    fun startWithOptions(
        tracker: ViewImpressionTracker,
        batch: ImpressionBatch,
        source: DecorViewSource,
        clipFilter: ClipFilter,
        throttle: Throttle,
    ) {
      tracker.clipFilter = clipFilter
      tracker.throttle = throttle
      tracker.start(batch, source.container)
    }
  }
}
