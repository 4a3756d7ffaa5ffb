package com.facebook.fbservice.ops;

import android.os.Bundle;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.http.interfaces.RequestPriority;
import com.google.common.util.concurrent.ListenableFuture;

import javax.annotation.Nullable;

/** Makes service operations by type; an operation runs when started and its future gives the result. */
public interface BlueServiceOperationFactory {

  /** How an operation's error reaches its caller. */
  @interface ErrorPropagation {}

  Operation newInstance(
      String name, Bundle serviceParameters, @ErrorPropagation int propagation, @Nullable CallerContext context);

  Operation newInstance(String name, Bundle serviceParameters, @Nullable CallerContext context);

  Operation newInstance(String name, Bundle serviceParameters, @ErrorPropagation int propagation);

  Operation newInstance(String name, Bundle serviceParameters);

  interface Operation {
    OperationFuture start();
  }

  interface OperationFuture extends ListenableFuture<OperationResult> {
    void updatePriority(RequestPriority priority);
  }
}
