/*
 * Deprecated interface that receives a tag and a message to log.
 */
package com.facebook.inject;

import com.facebook.infer.annotation.Nullsafe;

@Deprecated
@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract interface ULLogger
{
  @Deprecated
  public abstract void log(String tag, String message);
}
