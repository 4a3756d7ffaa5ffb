package X

import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.UIManager
import com.facebook.react.uimanager.UIManagerHelper

object EventDispatcherUtils {
  /** The UI manager of that renderer type, or null when none runs. */
  @JvmStatic
  fun getUIManager(context: ReactContext, uiManagerType: Int): UIManager? =
      UIManagerHelper.a(context, uiManagerType)
}
