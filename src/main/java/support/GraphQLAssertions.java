package support;

public final class GraphQLAssertions extends X.GraphQLAssertions {}
