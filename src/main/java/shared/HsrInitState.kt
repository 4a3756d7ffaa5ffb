package shared

/** How far the world engine SDK got with its initialisation. */
enum class HsrInitState {
  NotCalled,
  InProgress,
  Initialized,
  Failed,
}
