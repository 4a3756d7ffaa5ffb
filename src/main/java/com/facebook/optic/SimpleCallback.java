package com.facebook.optic;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

/** Completion of one asynchronous camera request. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class SimpleCallback {
  public abstract void onSuccess(@Nullable Object result);

  public abstract void onError(@Nullable Exception exception);
}
