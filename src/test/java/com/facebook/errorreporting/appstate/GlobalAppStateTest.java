package com.facebook.errorreporting.appstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GlobalAppStateTest {
  @Test
  public void endpointChangeReachesListenersAndIsReadBack() {
    List<String> seen = new ArrayList<>();
    GlobalAppState.addEndpointListener(seen::add);

    GlobalAppState.setEndpoint("inbox");

    assertEquals("inbox", GlobalAppState.getEndpoint());
    assertEquals("inbox", GlobalAppState.getAppId());
    assertEquals(1, seen.size());
    assertEquals("inbox", seen.get(0));
    assertTrue(GlobalAppState.getLastEndpointChangeTime() > 0);
    assertTrue(GlobalAppState.getAppUptime() >= 0);
  }
}
