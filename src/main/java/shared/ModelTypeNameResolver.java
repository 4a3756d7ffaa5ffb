package shared;

public final class ModelTypeNameResolver extends X.ModelTypeNameResolver {}
