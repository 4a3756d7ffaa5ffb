package com.facebook.fbservice.service;

import android.os.Bundle;

import com.facebook.common.callercontext.CallerContext;

import javax.annotation.Nullable;

/** The type, parameters and caller of one service operation. */
public class OperationParams {
  public final String type;
  public final Bundle bundle;
  @Nullable public final CallerContext callerContext;

  public OperationParams(String type, Bundle bundle, @Nullable CallerContext callerContext) {
    this.type = type;
    this.bundle = bundle;
    this.callerContext = callerContext;
  }
}
