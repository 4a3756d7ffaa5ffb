package shared;

public interface TypedModel extends X.GraphQLModel {}
