package support;

public interface FeedUnitMarker extends X.FeedUnitMarker {}
