package com.facebook.catalyst.modules.appstate;

import com.facebook.fbreact.specs.NativeHostStateAndroidSpec;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;

/** Tells JS whether the host app is in the foreground. */
@ReactModule(name = "HostStateAndroid")
public class HostStateModule extends NativeHostStateAndroidSpec {
  public HostStateModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public void getCurrentHostState(Callback successCallback, Callback errorCallback) {
    boolean resumed =
        getReactApplicationContext().getLifecycleState() == ReactContext.LifecycleState.RESUMED;
    WritableMap state = Arguments.createMap();
    state.putString("host_state", resumed ? "active" : "background");
    successCallback.invoke(state);
  }
}
