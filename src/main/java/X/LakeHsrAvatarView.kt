package X

import android.content.Context
import android.widget.FrameLayout

/** The view an HSR-streamed avatar is shown in; it keeps the streaming session's init config. */
class LakeHsrAvatarView(context: Context) : FrameLayout(context) {
  var config: String? = null
    private set

  fun initConfig(config: String) {
    this.config = config
  }
}
