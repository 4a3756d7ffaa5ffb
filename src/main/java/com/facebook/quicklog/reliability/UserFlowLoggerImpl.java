package com.facebook.quicklog.reliability;

import com.facebook.quicklog.LightweightQuickPerformanceLogger;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * User flows on the perf logger: the flow id holds the marker id in its upper 32 bits and the
 * instance key in its lower 32. Ends use action 2 (success), 3 (fail) and 4 (cancel).
 */
public class UserFlowLoggerImpl implements UserFlowLogger {
  private static final short ACTION_SUCCESS = 2;
  private static final short ACTION_FAIL = 3;
  private static final short ACTION_CANCEL = 4;

  private final LightweightQuickPerformanceLogger qpl;
  private final Set<Long> activeFlows = new LinkedHashSet<>();

  public UserFlowLoggerImpl(LightweightQuickPerformanceLogger qpl) {
    this.qpl = qpl;
  }

  public UserFlowLoggerImpl(LightweightQuickPerformanceLogger qpl, boolean experimentsEnabled) {
    this(qpl);
  }

  private static int markerId(long flowId) {
    return (int) (flowId >>> 32);
  }

  private static int instanceKey(long flowId) {
    return (int) flowId;
  }

  @Override
  public long generateFlowId(int markerId, int instanceKey) {
    return ((long) markerId << 32) | (instanceKey & 0xFFFFFFFFL);
  }

  @Override
  public void flowStart(long flowId) {
    synchronized (activeFlows) {
      activeFlows.add(flowId);
    }
    qpl.markerStart(markerId(flowId), instanceKey(flowId));
  }

  @Override
  public void flowAnnotate(long flowId, String key, @Nullable String value) {
    qpl.markerAnnotate(markerId(flowId), instanceKey(flowId), key, value);
  }

  @Override
  public void flowAnnotate(long flowId, String key, int value) {
    qpl.markerAnnotate(markerId(flowId), instanceKey(flowId), key, (long) value);
  }

  @Override
  public void flowAnnotate(long flowId, String key, boolean value) {
    qpl.markerAnnotate(markerId(flowId), instanceKey(flowId), key, value);
  }

  @Override
  public void flowMarkPoint(long flowId, String name, @Nullable String data) {
    qpl.markerPoint(markerId(flowId), instanceKey(flowId), name, data);
  }

  @Override
  public void flowMarkError(long flowId, String errorType, @Nullable String errorMessage) {
    qpl.markerPoint(markerId(flowId), instanceKey(flowId), "error:" + errorType, errorMessage);
  }

  private void end(long flowId, short actionId) {
    synchronized (activeFlows) {
      activeFlows.remove(flowId);
    }
    qpl.markerEnd(markerId(flowId), instanceKey(flowId), actionId);
  }

  @Override
  public void flowEndSuccess(long flowId) {
    end(flowId, ACTION_SUCCESS);
  }

  @Override
  public void flowEndFail(long flowId, String errorType, @Nullable String errorMessage) {
    flowAnnotate(flowId, "uf_last_error_type", errorType);
    flowAnnotate(flowId, "uf_last_error_message", errorMessage);
    end(flowId, ACTION_FAIL);
  }

  @Override
  public void flowEndCancel(long flowId, String cancelReason) {
    flowAnnotate(flowId, "cancel_reason", cancelReason);
    end(flowId, ACTION_CANCEL);
  }

  /** Running flows get an app_backgrounded point; they go on. */
  @Override
  public void onAppBackgrounded() {
    Long[] flows;
    synchronized (activeFlows) {
      flows = activeFlows.toArray(new Long[0]);
    }
    for (long flowId : flows) {
      flowMarkPoint(flowId, "app_backgrounded");
    }
  }
}
