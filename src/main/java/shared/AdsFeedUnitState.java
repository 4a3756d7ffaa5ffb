package shared;

public final class AdsFeedUnitState extends X.ModelTree {

  public static AdsFeedUnitState create() {
    return new AdsFeedUnitState();
  }
}
