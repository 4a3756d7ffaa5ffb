package com.facebook.iorg.common.zero.interfaces;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

/** Runs the callback of a future on the UI thread. */
public interface IorgAndroidThreadUtil {
  <T> void addUiThreadCallback(ListenableFuture<T> future, FutureCallback<? super T> callback);
}
