package X;

/** Life-cycle state of the world engine app. */
public enum AppState {
  NotStarted,
  StartingUp,
  Started,
  ShuttingDown,
  Shutdown
}
