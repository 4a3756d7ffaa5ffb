package X;

/** Small argument and state checks. */
public final class Preconditions {
  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  public static IllegalStateException illegalState(String message) {
    return new IllegalStateException(message);
  }

  /** The class and method that called this, as "Class.method". */
  public static String callerInfo() {
    StackTraceElement caller = new Throwable().getStackTrace()[1];
    return caller.getClassName() + "." + caller.getMethodName();
  }
}
