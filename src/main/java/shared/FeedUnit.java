package shared;

public interface FeedUnit extends X.GraphQLModel {}
