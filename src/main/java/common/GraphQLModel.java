package common;

public interface GraphQLModel extends X.GraphQLModel {}
