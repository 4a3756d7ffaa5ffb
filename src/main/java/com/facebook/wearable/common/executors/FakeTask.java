/*
 * Holds one shared runnable that does nothing; the blocking queue rejects this exact instance by
 * identity.
 */
package com.facebook.wearable.common.executors;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class FakeTask {
  public static final Runnable noOp =
      new Runnable() {
        @Override
        public void run() {
          // This runnable does nothing.
        }
      };
}
