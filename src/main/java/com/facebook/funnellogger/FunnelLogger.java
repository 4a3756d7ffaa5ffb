package com.facebook.funnellogger;

import com.facebook.infer.annotation.ThreadSafe;

import javax.annotation.Nullable;

/**
 * Records the steps of a funnel: started, actions appended in order, ended. Implementations are
 * expected to be thread-safe.
 */
@Deprecated
@ThreadSafe
public interface FunnelLogger {
  void startFunnel(FunnelDefinition funnel);

  void appendAction(FunnelDefinition funnel, String action);

  void appendActionWithTag(FunnelDefinition funnel, String action, @Nullable String tag);

  void appendActionWithPayload(
      FunnelDefinition funnel, String action, @Nullable String tag, @Nullable Object payload);

  void endFunnel(FunnelDefinition funnel);
}
