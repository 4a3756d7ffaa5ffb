package X;

public final class StringSearch {

  private StringSearch() {}

  public static int lastIndexOf(String value, char ch, int fromIndex) {
    return value.lastIndexOf(ch, fromIndex);
  }
}
