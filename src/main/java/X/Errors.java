package X;

public final class Errors {
  private Errors() {}

  public static RuntimeException create(String message) {
    return new IllegalStateException(message);
  }

  public static UnsupportedOperationException notSupported() {
    return new UnsupportedOperationException("Not supported");
  }
}
