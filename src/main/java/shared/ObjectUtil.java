package shared;

public final class ObjectUtil {
  private ObjectUtil() {}

  public static boolean isCurrentThread(Thread thread) {
    return thread == Thread.currentThread();
  }
}
