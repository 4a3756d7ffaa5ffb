package com.facebook.conditionalworker;

/** Lets a running worker ask whether the states it needs still hold. */
public class ConditionalWorkerExecutionInfo {
  private final RequiredStates requiredStates;
  private final States.Provider states;

  public ConditionalWorkerExecutionInfo(RequiredStates requiredStates, States.Provider states) {
    this.requiredStates = requiredStates;
    this.states = states;
  }

  public boolean canRun() {
    return requiredStates.isSatisfiedBy(states);
  }

  public boolean isRunnable() {
    return canRun();
  }

  public boolean isConditionSatisfied() {
    return canRun();
  }
}
