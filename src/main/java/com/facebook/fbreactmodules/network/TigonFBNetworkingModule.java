package com.facebook.fbreactmodules.network;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.modules.network.NetworkingModule;

/**
 * The "Networking" module of the app's React host. Requests carry the caller context of the
 * package that built the module.
 */
@ReactModule(name = "Networking")
public class TigonFBNetworkingModule extends NetworkingModule {
  private final CallerContext callerContext;

  public TigonFBNetworkingModule(ReactApplicationContext reactContext, CallerContext callerContext) {
    super(reactContext);
    this.callerContext = callerContext;
  }
}
