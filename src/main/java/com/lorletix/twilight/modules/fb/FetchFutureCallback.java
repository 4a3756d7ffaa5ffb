package com.lorletix.twilight.modules.fb;

import com.facebook.debug.log.BLog;
import com.google.common.util.concurrent.FutureCallback;

/** Reports failures while loading the FB account info to the fetch callback. */
public class FetchFutureCallback implements FutureCallback {
  final FBAccountStore store;
  final FBAccountStore.FetchCallback callback;

  public FetchFutureCallback(FBAccountStore fbAccountService, FBAccountStore.FetchCallback callback) {
    this.store = fbAccountService;
    this.callback = callback;
  }

  @Override
  public final void onSuccess(Object result) {}

  @Override
  public final void onFailure(Throwable error) {
    // Logged before forwarding, so the error is recorded even if the callback throws.
    BLog.e(FBAccountStore.TAG, "Error loading FB account info", error);
    callback.onFailure(error);
  }
}
