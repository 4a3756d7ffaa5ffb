package shared;

public enum NoOpAction {
    INSTANCE
}
