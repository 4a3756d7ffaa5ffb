package shared;

public enum UnregisterHandler {
    INSTANCE
}
