package com.facebook.zero.redux;

import android.annotation.SuppressLint;

import com.facebook.infer.annotation.NullsafeStrict;
import com.facebook.zero.util.ZeroList;

@NullsafeStrict
public class SnapshotList<T> {
  private ZeroList<T> list;
  private ZeroList<T> snapshot;

  public SnapshotList() {
    // Both fields share one instance until the first getSnapshot call.
    snapshot = list = new ZeroList<>();
  }

  // Copy-on-write: the first call copies the shared list so the snapshot stays untouched.
  @SuppressLint("PublicMethodReturnMutableCollection")
  public final ZeroList<T> getSnapshot() {
    // Identity check: once copied, later calls return that same copy without copying again.
    if (snapshot == list) {
      list = new ZeroList<>(snapshot);
    }
    return list;
  }
}
