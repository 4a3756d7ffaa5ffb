package shared;

public interface GraphQLModel extends X.GraphQLModel {}
