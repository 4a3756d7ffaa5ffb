package X;

import java.util.Arrays;

import javax.annotation.Nullable;

public final class HashUtil {

  private HashUtil() {}

  /** Puts value at index of values and hashes the array. */
  public static int hash(@Nullable Object value, Object[] values, int index) {
    values[index] = value;
    return Arrays.hashCode(values);
  }
}
