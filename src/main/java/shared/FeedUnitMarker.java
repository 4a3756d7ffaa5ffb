package shared;

public interface FeedUnitMarker extends X.FeedUnitMarker {}
