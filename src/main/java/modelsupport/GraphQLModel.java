package modelsupport;

public interface GraphQLModel extends X.GraphQLModel {}
