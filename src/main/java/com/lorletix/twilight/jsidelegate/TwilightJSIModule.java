package com.lorletix.twilight.jsidelegate;

import com.facebook.react.bridge.ReactApplicationContext;

/** The app's JSI module, bound to the React context it was created for. */
public class TwilightJSIModule {
  final ReactApplicationContext reactContext;

  TwilightJSIModule(ReactApplicationContext reactContext) {
    this.reactContext = reactContext;
  }
}
