package com.facebook.common.init.impl;

import java.util.Comparator;
import java.util.Map;

/**
 * Ascending numerical ordering based on the value of each entry.
 */
class TimingComparator implements Comparator<Map.Entry<String, String>> {
  @Override
  public int compare(Map.Entry<String, String> left, Map.Entry<String, String> right) {
    // A null or non-numeric value throws NumberFormatException. For example, "5" against "12"
    // gives -7.
    return Integer.parseInt(left.getValue()) - Integer.parseInt(right.getValue());
  }
}
