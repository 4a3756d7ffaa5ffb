/*
 * Mutable value pair of a byte priority and an enabled flag, whose equals and hashCode both depend
 * on exactly these two fields.
 */
package com.facebook.tigon.iface;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class HttpPriority {
  public byte priority;
  public boolean enabled;

  public HttpPriority(byte priority, boolean enabled) {
    this.priority = priority;
    this.enabled = enabled;
  }

  /**
   * The default is priority 3 with the flag enabled.
   */
  public HttpPriority() {
    this.priority = 3;
    this.enabled = true;
  }

  @Override
  public int hashCode() {
    // Sums the hash codes of the boxed values, so instances that are equal by equals also hash
    // equally.
    return Byte.valueOf(priority).hashCode() + Boolean.valueOf(enabled).hashCode();
  }

  @Override
  public boolean equals(@Nullable Object candidate) {
    if (candidate == this) {
      return true;
    }
    if (candidate == null) {
      return false;
    }
    // instanceof also accepts subclasses; objects of any other type compare unequal.
    if (candidate instanceof HttpPriority) {
      final HttpPriority other = (HttpPriority)candidate;
      return priority == other.priority &&
              enabled == other.enabled;
    }
    return false;
  }
}
