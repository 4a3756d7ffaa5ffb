package X

import android.view.View

/** A view manager whose props and commands go through a delegate. */
interface ViewManagerWithDelegate<T : View> {
  fun getDelegate(): com.facebook.react.uimanager.ViewManagerDelegate<T>
}
