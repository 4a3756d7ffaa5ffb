package shared;

public final class ModelChecks extends X.GraphQLAssertions {}
