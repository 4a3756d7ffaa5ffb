package shared;

public final class FeedUnitState extends X.ModelTree {

  public static FeedUnitState create() {
    return new FeedUnitState();
  }
}
