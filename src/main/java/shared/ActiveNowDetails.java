package shared;

public final class ActiveNowDetails extends X.ModelTree {

  public static ActiveNowDetails create() {
    return new ActiveNowDetails();
  }
}
