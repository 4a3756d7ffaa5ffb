package com.facebook.analytics2.logger;

public class SimpleMaxEventsPerBatchProvider implements MaxEventsPerBatchProvider {
  private final int maxEventsPerBatch;

  public SimpleMaxEventsPerBatchProvider(int maxEventsPerBatch) {
    this.maxEventsPerBatch = maxEventsPerBatch;
  }

  @Override
  public int getMaxEventsPerBatch() {
    return maxEventsPerBatch;
  }
}
