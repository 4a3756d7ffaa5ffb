package X

import android.view.View

import com.facebook.react.uimanager.BaseViewManagerInterface

/** A view manager of engine views: the common view props and the engine mode. */
interface ViewManagerSpec<T : View> : BaseViewManagerInterface<T> {
  fun setMode(view: T, mode: String?)
}
