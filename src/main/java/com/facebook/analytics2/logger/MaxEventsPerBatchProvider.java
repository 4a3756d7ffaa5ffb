package com.facebook.analytics2.logger;

/** How many events go in one batch. */
public interface MaxEventsPerBatchProvider {
  int getMaxEventsPerBatch();
}
