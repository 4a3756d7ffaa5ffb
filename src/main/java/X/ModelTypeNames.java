package X;

public final class ModelTypeNames extends ModelTypeNameResolver {}
