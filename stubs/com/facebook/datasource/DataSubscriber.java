// Stand-in for the image library's subscriber to a data source's result.
package com.facebook.datasource;

public interface DataSubscriber<T> {
  void onNewResult(DataSource<T> dataSource);

  void onFailure(DataSource<T> dataSource);
}
