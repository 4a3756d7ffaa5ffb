package libraries.access.src.main.base.logging.utils;

import javax.annotation.Nullable;

/** Looks a logged enum constant up by name. */
public final class AccessLibraryLoggerEnumParser {
  private AccessLibraryLoggerEnumParser() {}

  /** The constant of that name, or null for a null or unknown name. */
  @Nullable
  public static <E extends Enum<E>> E parse(Class<E> enumClass, @Nullable String name) {
    if (name == null) {
      return null;
    }
    try {
      return Enum.valueOf(enumClass, name);
    } catch (IllegalArgumentException e) {
      return null;
    }
  }
}
