package shared;

public final class ActiveNowStatusDetails extends X.ActiveNowStatusDetails {

  public static ActiveNowStatusDetails create() {
    return new ActiveNowStatusDetails();
  }
}
