package com.facebook.zero.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class ZeroMap<K, V> extends LinkedHashMap<K, V> {
  public ZeroMap() {
    super();
  }

  public ZeroMap(Map<? extends K, ? extends V> source) {
    super(source);
  }
}
