package X

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

/** The window's insets controller, for hiding the system bars. */
class WindowInsetsHelper(window: Window, view: View) {
    val controller: WindowInsetsControllerCompat = WindowInsetsControllerCompat(window, view)
}
