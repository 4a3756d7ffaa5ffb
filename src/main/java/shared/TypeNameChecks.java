package shared;

public final class TypeNameChecks extends X.GraphQLAssertions {}
