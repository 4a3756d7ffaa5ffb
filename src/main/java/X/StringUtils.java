package X;

public final class StringUtils {

  private StringUtils() {}

  public static String substring(int startIndex, String value) {
    return value.substring(startIndex);
  }

  public static boolean isNullOrEmpty(String value) {
    return value == null || value.isEmpty();
  }

  public static String concat(String... parts) {
    return String.join("", parts);
  }
}
