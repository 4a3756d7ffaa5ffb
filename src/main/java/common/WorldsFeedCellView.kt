package common

import android.content.Context
import android.widget.FrameLayout

/** A cell of the worlds feed; cell is what it shows, null once the view is dropped. */
class WorldsFeedCellView(context: Context) : FrameLayout(context) {
  var cell: WorldsFeedCell? = null
}
