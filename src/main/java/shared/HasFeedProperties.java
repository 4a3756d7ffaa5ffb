package shared;

public interface HasFeedProperties {

  FeedUnitState getChainingData();
}
