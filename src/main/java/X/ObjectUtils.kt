package X

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object ObjectUtils {
  /** Runs the collector in the scope and keeps its job on the view, which cancels it when dropped. */
  @JvmStatic
  fun launchOnScope(collector: MintMheViewCollector, scope: CoroutineScope) {
    synchronized(collector.view.viewLock) { collector.view.collectJob = scope.launch { collector.collect() } }
  }
}
