package X

import android.content.Context
import android.widget.FrameLayout
import kotlinx.coroutines.flow.MutableSharedFlow

/** The avatar editor's preview: the events it raises go out through its emitter. */
class LakeEditorPreviewView(context: Context) : FrameLayout(context) {
  var eventEmitter: PreviewEventEmitter? = null

  val flow: MutableSharedFlow<PreviewEvent> = MutableSharedFlow(extraBufferCapacity = 64)
}
