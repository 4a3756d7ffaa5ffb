package shared;

public final class GraphQLAssertions extends X.GraphQLAssertions {}
