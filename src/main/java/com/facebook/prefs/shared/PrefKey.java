package com.facebook.prefs.shared;

/** A path-like preference key; keys under another key start with its path. */
public class PrefKey implements Comparable<PrefKey> {
  private final String key;

  public PrefKey(String key) {
    this.key = key;
  }

  public String getKey() {
    return key;
  }

  public String toStringKey() {
    return key;
  }

  public PrefKey extend(String suffix) {
    return new PrefKey(key + suffix);
  }

  public PrefKey extendKey(String suffix) {
    return extend(suffix);
  }

  public PrefKey extendPrefKey(String suffix) {
    return extend(suffix);
  }

  public boolean isSubKeyOf(PrefKey parent) {
    return key.startsWith(parent.key);
  }

  /** The part of this key after the parent's path; throws if this key is not under the parent. */
  public String childPart(PrefKey parent) {
    if (!isSubKeyOf(parent)) {
      throw new IllegalArgumentException(key + " is not under " + parent.key);
    }
    return key.substring(parent.key.length());
  }

  @Override
  public int compareTo(PrefKey other) {
    return key.compareTo(other.key);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof PrefKey && key.equals(((PrefKey) o).key);
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return key;
  }
}
