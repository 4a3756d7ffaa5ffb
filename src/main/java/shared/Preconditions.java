package shared;

public final class Preconditions {
  private Preconditions() {}

  /** The int names the argument in the message. */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("argument " + argumentIndex + " is null");
    }
    return reference;
  }
}
