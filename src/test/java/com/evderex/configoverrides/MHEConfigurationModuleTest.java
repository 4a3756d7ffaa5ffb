package com.evderex.configoverrides;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import X.AppState;

import android.app.Application;

import com.evderex.base.HSRAppContext;
import com.facebook.react.ReactHostStandIn;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MHEConfigurationModuleTest {
  static class Pkg extends TurboReactPackage {
    @Override
    public NativeModule getModule(String name, ReactApplicationContext c) {
      return "MHEConfiguration".equals(name) ? new MHEConfigurationModule(c) : null;
    }

    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
      return () ->
          Collections.singletonMap(
              "MHEConfiguration",
              new ReactModuleInfo(
                  "MHEConfiguration", MHEConfigurationModule.class.getName(), false, false, false, true));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext c) {
      return Collections.emptyList();
    }
  }

  @Test
  public void overridesAreSetReadRemovedAndClearedFromJs() {
    Application app = RuntimeEnvironment.getApplication();
    ReactNativeHost host =
        new ReactNativeHost(app) {
          @Override public boolean getUseDeveloperSupport() { return false; }
          @Override protected List<ReactPackage> getPackages() { return Arrays.<ReactPackage>asList(new Pkg()); }
        };
    ReactHostStandIn js = new ReactHostStandIn(host);

    js.invoke("MHEConfiguration", "clearConfigOverrides");
    js.invoke("MHEConfiguration", "setConfigOverride", "a", "1");
    js.invoke("MHEConfiguration", "setConfigOverride", "b", "2");
    js.invoke("MHEConfiguration", "setConfigOverride", "a", "3");
    js.invoke("MHEConfiguration", "removeConfigOverride", "b");
    WritableMap overrides =
        (WritableMap) js.invoke("MHEConfiguration", "getConfigOverrides").returnValue;
    assertEquals("3", overrides.getString("a"));
    assertFalse(overrides.hasKey("b"));
    js.invoke("MHEConfiguration", "clearConfigOverrides");
    assertFalse(
        ((WritableMap) js.invoke("MHEConfiguration", "getConfigOverrides").returnValue).hasKey("a"));

    HSRAppContext.appState = AppState.NotStarted;
    assertEquals(Boolean.FALSE, js.invoke("MHEConfiguration", "isEngineRunning").returnValue);
    HSRAppContext.appState = AppState.ShuttingDown;
    assertEquals(Boolean.TRUE, js.invoke("MHEConfiguration", "isEngineRunning").returnValue);
    HSRAppContext.appState = AppState.Shutdown;
    assertTrue(Boolean.FALSE.equals(js.invoke("MHEConfiguration", "isEngineRunning").returnValue));
  }
}
