package X

import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.UIManagerHelper
import com.facebook.react.uimanager.events.EventDispatcher

object ViewEventHelpers {
  /** The dispatcher of the context's view events, or null when its React instance is not running. */
  @JvmStatic
  fun eventDispatcherFor(context: ThemedReactContext): EventDispatcher? = UIManagerHelper.b(context, 0)

  @JvmStatic fun surfaceIdOf(context: ThemedReactContext): Int = context.surfaceId
}
