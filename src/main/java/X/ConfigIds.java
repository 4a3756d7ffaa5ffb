package X;

public final class ConfigIds {
  /** The param id, the low 32 bits of a specifier. */
  public static int paramIdOf(long specifier) {
    return (int) specifier;
  }
}
