package com.facebook.tigon;

import java.util.List;

public class TigonOrchestrationInfo {
  public final String selectedLoggingStack;
  public final String selectedReason;
  public final String loggingPriorityString;
  public final List<HttpPriorityChangeEvent> priorityChangeEvents;

  public TigonOrchestrationInfo(String selectedLoggingStack, String selectedReason, String loggingPriorityString, List<HttpPriorityChangeEvent> priorityChangeEvents) {
    this.selectedLoggingStack = selectedLoggingStack;
    this.selectedReason = selectedReason;
    this.loggingPriorityString = loggingPriorityString;
    this.priorityChangeEvents = priorityChangeEvents;
  }
}
