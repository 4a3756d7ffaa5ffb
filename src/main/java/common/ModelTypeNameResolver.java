package common;

public final class ModelTypeNameResolver extends X.ModelTypeNameResolver {}
