package com.facebook.crudolib.netengine;

import javax.annotation.Nullable;

/** The body sent with a request: its content type and bytes. */
public interface HttpEngineRequestBody {
  @Nullable
  String getContentType();

  byte[] getBytes();
}
