package modelsupport;

public final class GraphQLAssertions extends X.GraphQLAssertions {}
