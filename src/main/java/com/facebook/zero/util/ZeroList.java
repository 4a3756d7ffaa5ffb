package com.facebook.zero.util;

import java.util.ArrayList;
import java.util.Collection;

public class ZeroList<T> extends ArrayList<T> {
  public ZeroList() {
    super();
  }

  public ZeroList(Collection<? extends T> source) {
    super(source);
  }
}
