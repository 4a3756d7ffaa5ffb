package com.facebook.ultralight;

import java.util.Objects;

import javax.annotation.Nullable;

/** A bound type and its qualifier annotation (null when unqualified), compared by class name. */
final class UltralightBindingPair {
  private final String type;
  @Nullable private final String qualifier;

  UltralightBindingPair(String type, @Nullable String qualifier) {
    this.type = type;
    this.qualifier = qualifier;
  }

  UltralightBindingPair(Class type, @Nullable Class qualifier) {
    this(type.getName(), qualifier != null ? qualifier.getName() : null);
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (!(o instanceof UltralightBindingPair)) {
      return false;
    }
    UltralightBindingPair other = (UltralightBindingPair) o;
    return type.equals(other.type) && Objects.equals(qualifier, other.qualifier);
  }

  @Override
  public int hashCode() {
    return Objects.hash(type, qualifier);
  }
}
