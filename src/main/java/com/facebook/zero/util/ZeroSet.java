package com.facebook.zero.util;

import java.util.Collection;
import java.util.LinkedHashSet;

public class ZeroSet<T> extends LinkedHashSet<T> {
  public ZeroSet() {
    super();
  }

  public ZeroSet(Collection<? extends T> source) {
    super(source);
  }
}
