package com.facebook.common.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConcurrentBoundedSetTest {
  @Test
  public void addReportsWhetherTheElementWasNew() {
    ConcurrentBoundedSet<String> set = new ConcurrentBoundedSet<>();
    assertTrue(set.add("a"));
    assertFalse(set.add("a"));
    assertEquals(1, set.size());
  }

  @Test
  public void keepsAtMostOneHundredElementsDroppingTheOldest() {
    ConcurrentBoundedSet<Integer> set = new ConcurrentBoundedSet<>();
    for (int i = 0; i < 101; i++) {
      assertTrue(set.add(i));
    }
    assertEquals(100, set.size());
    assertFalse(set.contains(0));
    assertTrue(set.contains(100));
  }
}
