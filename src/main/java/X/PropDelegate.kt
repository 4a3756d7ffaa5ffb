package X

import android.view.View

import com.facebook.react.uimanager.ViewManagerDelegate

/** Applies a view manager's props and commands to its view by name. */
interface PropDelegate<V : View> : ViewManagerDelegate<V>
