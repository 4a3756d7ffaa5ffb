package shared;

public interface TreeModel extends X.GraphQLModel {}
