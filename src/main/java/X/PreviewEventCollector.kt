package X

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each event of a preview to its emitter. Events raised before the view has an emitter wait,
 * at most maxPending of them (the oldest go first), and go out ahead of the next one.
 */
class PreviewEventCollector(private val view: LakeEditorPreviewView, private val maxPending: Int) :
    FlowCollector<PreviewEvent> {
  private val pending = ArrayDeque<PreviewEvent>()

  override suspend fun emit(value: PreviewEvent) {
    val emitter = view.eventEmitter
    if (emitter == null) {
      if (pending.size == maxPending) {
        pending.removeFirst()
      }
      pending.addLast(value)
      return
    }
    while (pending.isNotEmpty()) {
      emitter.emit(pending.removeFirst())
    }
    emitter.emit(value)
  }
}
