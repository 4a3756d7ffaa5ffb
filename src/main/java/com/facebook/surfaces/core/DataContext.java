/*
 * Collects every Data created for one context and fetch props, so cleanup of one
 * CleanupInternalData reaches all of them.
 */
package com.facebook.surfaces.core;

import android.content.Context;

import androidx.annotation.GuardedBy;

import com.facebook.infer.annotation.Nullsafe;

import java.util.ArrayList;
import java.util.List;

/** DataContext is passed to {@link Data} or {@link DataFetch} when created */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class DataContext {
  public final Context context;
  final DataFetchProps props;

  @GuardedBy("this")
  private final List<Data> data;

  public DataContext(Context context, DataFetchProps props) {
    this.context = context;
    this.props = props;
    this.data = new ArrayList<>();
  }

  public final synchronized void addData(Data data) {
    this.data.add(data);
  }

  /**
   * Returns a copy made under the lock, so callers can iterate without holding it while other
   * threads keep adding.
   */
  public final synchronized List<Data> getDataList() {
    return new ArrayList<>(data);
  }

}
