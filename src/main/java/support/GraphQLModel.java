package support;

public interface GraphQLModel extends X.GraphQLModel {}
