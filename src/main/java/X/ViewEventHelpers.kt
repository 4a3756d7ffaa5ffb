package X

import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.events.EventDispatcher

object ViewEventHelpers {
  /** The dispatcher of the context's view events, or null when its React instance is not running. */
  @JvmStatic
  fun eventDispatcherFor(context: ThemedReactContext): EventDispatcher? = EventDispatcherUtils.getDispatcher(context)

  @JvmStatic fun surfaceIdOf(context: ThemedReactContext): Int = context.surfaceId
}
