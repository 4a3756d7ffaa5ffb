package X

import android.view.View
import com.facebook.react.uimanager.ViewManagerDelegate

/** The prop and command dispatcher of an HSR avatar view manager. */
interface HsrDelegate<T : View> : ViewManagerDelegate<T>
