package X

import android.content.Context
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow

/** The view the engine's view is attached to; it reports its states to JS. */
class MintMheView(context: Context, dispatcher: CoroutineDispatcher, @JvmField val scope: CoroutineScope) :
    FrameLayout(context) {
  /** The collector's scope: a child of [scope] on [dispatcher], cancelled when the view is dropped. */
  @JvmField
  val dispatchContext = CoroutineScope(scope.coroutineContext + SupervisorJob(scope.coroutineContext[Job]) + dispatcher)
  @JvmField val viewLock = Any()
  @JvmField var listener: ViewTreeObserver.OnGlobalLayoutListener? = null
  @JvmField var collectJob: Job? = null
  @JvmField val collecting = AtomicBoolean(false)
  /** The view's states (the launch mode it took), sent to JS as topMintMheViewState. */
  @JvmField val channel = MutableSharedFlow<String>(replay = 1)
}
