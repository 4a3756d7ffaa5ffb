package modelsupport;

public interface FeedUnitMarker extends X.FeedUnitMarker {}
