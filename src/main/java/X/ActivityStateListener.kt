package X

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Pauses the batch while its activity is paused and resumes it with the activity. */
class ActivityStateListener(private val batch: ImpressionBatch) : LifecycleEventObserver {
  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    when (event) {
      Lifecycle.Event.ON_RESUME -> batch.setActive(true)
      Lifecycle.Event.ON_PAUSE -> batch.setActive(false)
      else -> {}
    }
  }
}
