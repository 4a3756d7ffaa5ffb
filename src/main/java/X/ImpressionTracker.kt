package X

/** Takes the appear events of tracked views and reports each one. */
open class ImpressionTracker {
  open fun add(event: ViewAppearEvent) {
    event.report()
  }
}
