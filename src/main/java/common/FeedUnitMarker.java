package common;

public interface FeedUnitMarker extends X.FeedUnitMarker {}
