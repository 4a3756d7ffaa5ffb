package com.facebook.quicklog.reliability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.quicklog.QuickEvent;
import com.facebook.quicklog.QuickPerformanceLoggerImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserFlowLoggerImplTest {
  private final List<QuickEvent> logged = new ArrayList<>();
  private final AtomicLong nowNs = new AtomicLong(1_000_000_000L);
  private final UserFlowLogger userFlowLogger =
      new UserFlowLoggerImpl(
          new QuickPerformanceLoggerImpl(() -> logged::add, nowNs::get, 1, 60_000));

  @Test
  public void failedFlowEndsItsMarkerWithTheFailActionAndError() {
    long flowId = userFlowLogger.generateFlowId(12345, 3);
    userFlowLogger.flowStart(flowId);
    userFlowLogger.flowAnnotate(flowId, "step", 2);
    userFlowLogger.flowEndFail(flowId, "network", "timeout");

    assertEquals(1, logged.size());
    QuickEvent event = logged.get(0);
    assertEquals(12345, event.getMarkerId());
    assertEquals(3, event.getInstanceId());
    assertEquals(3, event.getActionId());
    assertTrue(event.getAnnotations().contains("uf_last_error_type"));
    assertTrue(event.getAnnotations().contains("timeout"));
  }

  @Test
  public void backgroundingMarksRunningFlowsAndEndedFlowsAreNotTouched() {
    long running = userFlowLogger.generateFlowId(1, 1);
    long ended = userFlowLogger.generateFlowId(2, 1);
    userFlowLogger.flowStart(running);
    userFlowLogger.flowStart(ended);
    userFlowLogger.flowEndCancel(ended, "user_left");

    userFlowLogger.onAppBackgrounded();
    userFlowLogger.flowEndSuccess(running);

    assertEquals(2, logged.size());
    assertEquals(4, logged.get(0).getActionId());
    assertEquals(1, logged.get(1).getIntermediatePoints().size());
    assertEquals(2, logged.get(1).getActionId());
  }
}
