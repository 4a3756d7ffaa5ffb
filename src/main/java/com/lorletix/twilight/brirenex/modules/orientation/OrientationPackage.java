/*
 * Registers one native module, an OrientationModule built from the React context passed in, and no
 * view managers. Both lists come from Arrays.asList, so they are fixed-size and throw
 * UnsupportedOperationException if a caller adds or removes entries.
 */
package com.lorletix.twilight.brirenex.modules.orientation;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.List;

/*
 * React package that registers the orientation native module
 */
public class OrientationPackage implements ReactPackage {

  @Override
  public final List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    return Arrays.<NativeModule>asList(
      new OrientationModule(reactContext)
    );
  }

  @Override
  public final List<ViewManager> createViewManagers(
      ReactApplicationContext reactContext) {
    return Arrays.<ViewManager>asList();
  }

}
