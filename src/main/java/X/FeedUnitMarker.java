package X;

public interface FeedUnitMarker extends GraphQLModel {}
