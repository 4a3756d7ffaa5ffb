package com.facebook.http.observer.responsebody;

import com.facebook.http.observer.FbHttpFlowObserver;

import java.io.InputStream;

import javax.annotation.Nullable;

/** An observer that may wrap the stream a response body is read from. */
public interface FbHttpFlowObserverWithResponseStream extends FbHttpFlowObserver {
  @Nullable
  InputStream interceptResponseStream(@Nullable InputStream stream);
}
