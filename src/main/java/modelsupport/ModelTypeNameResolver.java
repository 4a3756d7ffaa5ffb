package modelsupport;

public final class ModelTypeNameResolver extends X.ModelTypeNameResolver {}
