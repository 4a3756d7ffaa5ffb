package X

import android.view.View

import com.facebook.react.bridge.ReadableArray
import com.facebook.react.uimanager.ViewManager
import com.facebook.react.uimanager.ViewManagerPropertyUpdater

/**
 * Applies props through the manager's generated props setter, or its @ReactProp setter when it has
 * none, and hands commands to the manager.
 */
class ViewManagerDelegate<T : View, U : ViewManager<T, *>>(private val manager: U) :
    com.facebook.react.uimanager.ViewManagerDelegate<T> {
  override fun setProperty(view: T, propName: String, value: Any?) {
    @Suppress("UNCHECKED_CAST")
    val setter = ViewManagerPropertyUpdater.findManagerSetter(manager.javaClass)
        as ViewManagerPropertyUpdater.ViewManagerSetter<ViewManager<*, *>, View>?
    if (setter != null) {
      setter.setProperty(manager, view, propName, value)
    } else {
      ViewManager.setPropByAnnotation(manager, view, propName, value)
    }
  }

  override fun receiveCommand(view: T, commandName: String, args: ReadableArray?) {
    manager.receiveCommandWithoutDelegate(view, commandName, args)
  }
}
