package X;

import com.facebook.react.bridge.ReadableType;

/** Errors for values of a type the reader does not accept. */
public final class ValueErrors {
  public static IllegalArgumentException unexpectedValueType(ReadableType type, String message, String caller) {
    return new IllegalArgumentException(message + type + " (" + caller + ")");
  }
}
