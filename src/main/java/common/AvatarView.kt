package common

import android.content.Context
import android.widget.FrameLayout

/** The view a live avatar is drawn into; the renderer adds its surface as a child. */
class AvatarView(context: Context) : FrameLayout(context)
