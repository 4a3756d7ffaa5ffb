package X;

/** Client-side state a feed unit keeps beside its model tree; created on first read. */
public class ActiveNowStatusDetails extends ModelTree {

  public static ActiveNowStatusDetails create() {
    return new ActiveNowStatusDetails();
  }

  public static ActiveNowStatusDetails createDefault() {
    return new ActiveNowStatusDetails();
  }

  public static ActiveNowStatusDetails createEmpty() {
    return new ActiveNowStatusDetails();
  }
}
