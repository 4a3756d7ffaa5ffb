package com.facebook.quicklog.reliability;

import javax.annotation.Nullable;

/**
 * User flows: a flow is a perf marker named by generateFlowId(markerId, instanceKey); it is started,
 * annotated and given points, then ended as success, failure or cancel.
 */
public interface UserFlowLogger {
  long generateFlowId(int markerId, int instanceKey);

  void flowStart(long flowId);

  void flowAnnotate(long flowId, String key, @Nullable String value);

  void flowAnnotate(long flowId, String key, int value);

  void flowAnnotate(long flowId, String key, boolean value);

  void flowMarkPoint(long flowId, String name, @Nullable String data);

  default void flowMarkPoint(long flowId, String name) {
    flowMarkPoint(flowId, name, null);
  }

  void flowMarkError(long flowId, String errorType, @Nullable String errorMessage);

  void flowEndSuccess(long flowId);

  void flowEndFail(long flowId, String errorType, @Nullable String errorMessage);

  void flowEndCancel(long flowId, String cancelReason);

  void onAppBackgrounded();
}
