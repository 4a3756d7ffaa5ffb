package com.facebook.zero.sdk.fb4a.headers;

import com.facebook.common.util.TriState;
import com.facebook.inject.Ultralight;
import com.facebook.ultralight.UL;

import javax.inject.Provider;

class FosHeaderPingConditionalWorkerInfo$2 implements Provider<TriState> {

  final FosHeaderPingConditionalWorkerInfo owner;


  FosHeaderPingConditionalWorkerInfo$2(FosHeaderPingConditionalWorkerInfo owner) {
    this.owner = owner;
  }


  /**
   * Resolved through the injector on each call, using the owner's injection context as it is at
   * call time.
   */
  @Override
  public TriState get() {
    return (TriState) Ultralight.getInstance(
        UL.id.FOS_HEADER_PING_TRI_STATE, owner.injectionContext, null);
  }
}
