// Stand-in for the image library's asynchronous result of a fetch, which subscribers are told of once it settles.
package com.facebook.datasource;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public interface DataSource<T> {
  boolean isFinished();

  boolean hasFailed();

  @Nullable
  T getResult();

  @Nullable
  Throwable getFailureCause();

  void subscribe(DataSubscriber<T> subscriber, Executor executor);

  boolean close();
}
