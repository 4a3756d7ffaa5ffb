package shared;

public final class NullChecks {
  private NullChecks() {}

  public static <T> T requireNonNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }
}
