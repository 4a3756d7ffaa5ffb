package X

import android.view.View

import com.facebook.react.bridge.ReadableArray
import com.facebook.react.uimanager.BaseViewManagerDelegate
import com.facebook.react.uimanager.BaseViewManagerInterface
import com.facebook.react.uimanager.ViewManager

/** Sets a prop through the manager's @ReactProp setter of that name, else as a common view prop. */
open class DelegateHolder<V : View, M : BaseViewManagerInterface<V>>(manager: M) :
    BaseViewManagerDelegate<V, M>(manager), PropDelegate<V> {

    override fun setProperty(view: V, propName: String, value: Any?) {
        if (!ViewManager.setPropByAnnotation(mViewManager, view, propName, value)) {
            super.setProperty(view, propName, value)
        }
    }

    override fun receiveCommand(view: V, commandName: String, args: ReadableArray?) {
    }
}
