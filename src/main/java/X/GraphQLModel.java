package X;

public interface GraphQLModel extends com.facebook.graphql.modelutil.GraphQLModel {}
