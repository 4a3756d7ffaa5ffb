package X

import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.UIManager
import com.facebook.react.uimanager.UIManagerHelper
import com.facebook.react.uimanager.events.EventDispatcher

object EventDispatcherUtils {
  /** The UI manager of that renderer type, or null when none runs. */
  @JvmStatic
  fun getUIManager(context: ReactContext, uiManagerType: Int): UIManager? =
      UIManagerHelper.getUIManagerForReactTag(context, uiManagerType)

  /** The dispatcher that sends the context's view events to JS, or null when no React instance runs. */
  @JvmStatic
  fun getDispatcher(context: ReactContext): EventDispatcher? = UIManagerHelper.getEventDispatcherForReactTag(context, -1)
}
