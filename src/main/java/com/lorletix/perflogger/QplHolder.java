/*
 * Lazily creates one shared Qpl on the first getQpl call; double-checked locking on the volatile
 * field gives concurrent callers the same instance.
 */
package com.lorletix.perflogger;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public final class QplHolder {
  @Nullable private static volatile Qpl qpl;
  public static Qpl getQpl() {
    if(qpl==null)
    {
      synchronized (QplHolder.class) {
        if (qpl == null) {
          qpl = new Qpl();
        }
      }
    }
    return qpl;
  }
}
