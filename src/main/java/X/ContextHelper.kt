package X

import android.content.ContextWrapper

import com.facebook.react.bridge.BaseJavaModule

object ContextHelper {
  /** The activity the module's React context is shown in, if it is active and has one. */
  @JvmStatic
  fun getCurrentActivity(module: BaseJavaModule): ContextWrapper? =
      module.getReactApplicationContextIfActiveOrWarn()?.currentActivity
}
