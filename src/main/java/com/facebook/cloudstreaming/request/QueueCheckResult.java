package com.facebook.cloudstreaming.request;

/** A queue check answer: the status name (PENDING, AVAILABLE, EXPIRED) and the queue position. */
public class QueueCheckResult {
  public final String status;
  public final int queuePosition;

  public QueueCheckResult(String status, int queuePosition) {
    this.status = status;
    this.queuePosition = queuePosition;
  }

  @Override
  public String toString() {
    return "QueueCheckResult{status=" + status + ", queuePosition=" + queuePosition + "}";
  }
}
