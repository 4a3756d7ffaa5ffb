// Stand-in for the image library's data-source helpers.
package com.facebook.datasource;

public final class DataSources {
  private DataSources() {}

  /** A data source that has already failed with the throwable. */
  public static <T> DataSource<T> a(Throwable failure) {
    SimpleDataSource<T> dataSource = SimpleDataSource.a();
    dataSource.a(failure);
    return dataSource;
  }
}
