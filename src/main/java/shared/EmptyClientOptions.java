package shared;

public enum EmptyClientOptions {
    INSTANCE
}
