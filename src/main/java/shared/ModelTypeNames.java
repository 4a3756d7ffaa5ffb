package shared;

public final class ModelTypeNames extends X.ModelTypeNameResolver {}
