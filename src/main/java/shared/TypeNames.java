package shared;

public final class TypeNames extends X.ModelTypeNameResolver {}
