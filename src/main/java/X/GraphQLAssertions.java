package X;

import javax.annotation.Nullable;

/** Checks on a model's type name before a copy is built with it. */
public class GraphQLAssertions {

  protected GraphQLAssertions() {}

  public static String assertNonNull(@Nullable String typeName) {
    if (typeName == null) {
      throw new IllegalStateException("Type name is null");
    }
    return typeName;
  }

  public static String assertNotNull(@Nullable String typeName) {
    if (typeName == null) {
      throw new IllegalStateException("Type name is null");
    }
    return typeName;
  }

  public static String checkNotNull(@Nullable String typeName) {
    if (typeName == null) {
      throw new IllegalStateException("Type name is null");
    }
    return typeName;
  }

  public static String assertTypeNameNotNull(@Nullable String typeName) {
    if (typeName == null) {
      throw new IllegalStateException("Type name is null");
    }
    return typeName;
  }

  public static String assertNonEmpty(@Nullable String typeName) {
    if (typeName == null || typeName.isEmpty()) {
      throw new IllegalStateException("Type name is missing");
    }
    return typeName;
  }

  public static String assertNotEmpty(@Nullable String typeName) {
    if (typeName == null || typeName.isEmpty()) {
      throw new IllegalStateException("Type name is missing");
    }
    return typeName;
  }

  public static String assertTypeName(@Nullable String typeName) {
    if (typeName == null || typeName.isEmpty()) {
      throw new IllegalStateException("Type name is missing");
    }
    return typeName;
  }

  public static String assertTypeNamePresent(@Nullable String typeName) {
    if (typeName == null || typeName.isEmpty()) {
      throw new IllegalStateException("Type name is missing");
    }
    return typeName;
  }

  public static String assertValid(@Nullable String typeName) {
    if (typeName == null || typeName.isEmpty()) {
      throw new IllegalStateException("Type name is missing");
    }
    return typeName;
  }

  public static String assertValidName(@Nullable String typeName) {
    if (typeName == null || typeName.isEmpty()) {
      throw new IllegalStateException("Type name is missing");
    }
    return typeName;
  }

  public static String assertValidString(@Nullable String typeName) {
    if (typeName == null || typeName.isEmpty()) {
      throw new IllegalStateException("Type name is missing");
    }
    return typeName;
  }

  public static String assertValidTypeName(@Nullable String typeName) {
    if (typeName == null || typeName.isEmpty()) {
      throw new IllegalStateException("Type name is missing");
    }
    return typeName;
  }

  public static String checkNonEmpty(@Nullable String typeName) {
    if (typeName == null || typeName.isEmpty()) {
      throw new IllegalStateException("Type name is missing");
    }
    return typeName;
  }

  public static String checkNotEmpty(@Nullable String typeName) {
    if (typeName == null || typeName.isEmpty()) {
      throw new IllegalStateException("Type name is missing");
    }
    return typeName;
  }

  public static String checkTypeName(@Nullable String typeName) {
    if (typeName == null || typeName.isEmpty()) {
      throw new IllegalStateException("Type name is missing");
    }
    return typeName;
  }

  public static String checkValid(@Nullable String typeName) {
    if (typeName == null || typeName.isEmpty()) {
      throw new IllegalStateException("Type name is missing");
    }
    return typeName;
  }

  public static String validateTypeName(@Nullable String typeName) {
    if (typeName == null || typeName.isEmpty()) {
      throw new IllegalStateException("Type name is missing");
    }
    return typeName;
  }
}
