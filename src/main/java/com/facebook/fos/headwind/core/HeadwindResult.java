package com.facebook.fos.headwind.core;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class HeadwindResult {
  public final int code;
  public final @Nullable String message;

  public HeadwindResult(int code, @Nullable String message) {
    this.code = code;
    this.message = message;
  }
}
