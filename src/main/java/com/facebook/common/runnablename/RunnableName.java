package com.facebook.common.runnablename;

/** Names a task by the class of the innermost wrapped task. */
public final class RunnableName {
  private RunnableName() {}

  public static String getName(Object task) {
    Object inner = task;
    while (inner instanceof ProvidesInnerRunnable) {
      Object next = ((ProvidesInnerRunnable) inner).getInnerRunnable();
      if (next == null || next == inner) {
        break;
      }
      inner = next;
    }
    return inner.getClass().getName();
  }
}
