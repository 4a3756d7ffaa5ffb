package support;

public final class ModelTypeNameResolver extends X.ModelTypeNameResolver {}
