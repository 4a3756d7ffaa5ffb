package com.facebook.zero.sdk.fb4a.headers;

import com.facebook.conditionalworker.ConditionalWorker;
import com.facebook.inject.Ultralight;
import com.facebook.ultralight.UL;

import javax.inject.Provider;

class FosHeaderPingConditionalWorkerInfo$1 implements Provider<ConditionalWorker> {

  final FosHeaderPingConditionalWorkerInfo owner;


  FosHeaderPingConditionalWorkerInfo$1(FosHeaderPingConditionalWorkerInfo owner) {
    this.owner = owner;
  }


  /**
   * Resolves the worker through the injector on each call. The owner's injection context is read
   * at call time, after its constructor has set it.
   */
  @Override
  public ConditionalWorker get() {
    return (FosHeaderPingConditionalWorker) Ultralight.getInstance(
        UL.id.FOS_HEADER_PING_CONDITIONAL_WORKER, owner.injectionContext, null);
  }
}
