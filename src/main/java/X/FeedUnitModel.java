package X;

public interface FeedUnitModel extends GraphQLModel {}
