package X

import android.view.Window
import androidx.core.view.WindowCompat

object WindowUtils {
    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, fits: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, fits)
    }
}
