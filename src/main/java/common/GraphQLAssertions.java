package common;

public final class GraphQLAssertions extends X.GraphQLAssertions {}
