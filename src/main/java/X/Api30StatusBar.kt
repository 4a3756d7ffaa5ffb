package X

import android.os.Build
import android.view.Window
import android.view.WindowInsetsController
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.R)
object Api30StatusBar {
    @JvmStatic
    fun setLightStatusBar(window: Window, lightStatusBar: Boolean) {
        window.insetsController?.setSystemBarsAppearance(
            if (lightStatusBar) WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else 0,
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
    }
}
