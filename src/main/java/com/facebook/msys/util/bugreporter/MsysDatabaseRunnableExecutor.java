/*
 * Holds one shared Runnable that does nothing, queued when no database connection exists.
 */
package com.facebook.msys.util.bugreporter;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class MsysDatabaseRunnableExecutor {
  static final Runnable noOpRunnable = new Runnable() {
    @Override
    public void run() {}
  };
}
