package shared;

/** Drops a task's result, so the continued task completes with null. */
public enum VoidContinuation {
    INSTANCE
}
