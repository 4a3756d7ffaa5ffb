package com.facebook.hierarchicalsessions.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HierarchicalSessionTest {
  @Test
  public void formatSecondsPadsTheMilliseconds() {
    assertEquals("1.005", HierarchicalSession.formatSeconds(1005));
  }
}
