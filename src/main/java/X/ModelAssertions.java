package X;

public final class ModelAssertions extends GraphQLAssertions {}
