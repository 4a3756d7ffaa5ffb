package com.facebook.fbreact.interfaces;

import com.facebook.react.bridge.JavaScriptModule;

/** JS module that receives view events by the view's root tag or surface id. */
public interface RCTViewEventEmitter extends JavaScriptModule {
  void emit(String eventName, int viewTag);
}
