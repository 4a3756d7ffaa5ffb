package shared

import android.content.Context
import android.view.View

/** The views and world callbacks the engine takes from its screen. */
interface GameScreenHost {
  fun getCustomView(context: Context): View

  fun getWorldLoadedCallback(): WorldLoadedCallback?

  fun getWorldUnloadedCallback(): WorldUnloadedCallback?
}
