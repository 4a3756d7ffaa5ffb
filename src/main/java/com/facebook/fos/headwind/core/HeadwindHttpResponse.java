package com.facebook.fos.headwind.core;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

/** The status, "Name:Value\n" header lines and body of a response handed back to a program. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class HeadwindHttpResponse {
  public final int statusCode;
  public final @Nullable String headers;
  public final @Nullable String body;

  public HeadwindHttpResponse(int statusCode, @Nullable String headers, @Nullable String body) {
    this.statusCode = statusCode;
    this.headers = headers;
    this.body = body;
  }
}
