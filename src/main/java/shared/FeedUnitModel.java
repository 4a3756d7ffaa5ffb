package shared;

public interface FeedUnitModel extends X.FeedUnitModel {}
