package shared;

public interface GeneratedModel extends X.GraphQLModel {}
