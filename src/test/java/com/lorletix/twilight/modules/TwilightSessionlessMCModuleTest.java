package com.lorletix.twilight.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import X.LoginSpecifiers;

import android.app.Application;

import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.mobileconfig.factory.MobileConfigOverridesTable;
import com.facebook.mobileconfig.impl.MobileConfigInternalApi;
import com.facebook.react.ReactHostStandIn;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.ultralight.UL;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TwilightSessionlessMCModuleTest {
  static class Pkg extends TurboReactPackage {
    @Override
    public NativeModule getModule(String name, ReactApplicationContext c) {
      return "TwilightSessionlessMC".equals(name) ? new TwilightSessionlessMCModule(c) : null;
    }

    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
      return () ->
          Collections.singletonMap(
              "TwilightSessionlessMC",
              new ReactModuleInfo(
                  "TwilightSessionlessMC", TwilightSessionlessMCModule.class.getName(), false, false, false, true));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext c) {
      return Collections.emptyList();
    }
  }

  private MobileConfigOverridesTable table;

  private ReactHostStandIn js() {
    Application app = RuntimeEnvironment.getApplication();
    FbInjector.getOrCreate(app);
    table = ((MobileConfigInternalApi) ApplicationScope.getInstance(UL.id.internalApi)).getManagerHolder().getOverridesTable();
    ReactNativeHost host =
        new ReactNativeHost(app) {
          @Override public boolean getUseDeveloperSupport() { return false; }
          @Override protected List<ReactPackage> getPackages() { return Arrays.<ReactPackage>asList(new Pkg()); }
        };
    return new ReactHostStandIn(host);
  }

  @After
  public void tearDown() {
    if (table != null) {
      table.removeAllOverrides();
    }
  }

  @Test
  public void boolParamIsReadFromTheSessionlessConfig() {
    ReactHostStandIn js = js();
    assertEquals(Boolean.FALSE, js.invoke("TwilightSessionlessMC", "getBool", "twilight_login_screen:q4b_login_link").returnValue);
    table.setOverrideForParam(LoginSpecifiers.Q4B_LOGIN_LINK.specifier, true);
    assertEquals(Boolean.TRUE, js.invoke("TwilightSessionlessMC", "getBool", "twilight_login_screen:q4b_login_link").returnValue);
    assertEquals(Boolean.FALSE, js.invoke("TwilightSessionlessMC", "getBool", "twilight_login_screen:email_login_timeout").returnValue);
  }

  @Test
  public void unknownParamAndWrongTypeAreRefused() {
    ReactHostStandIn js = js();
    assertTrue((Boolean) js.invoke("TwilightSessionlessMC", "isParamAvailable", "twilight_native_navigation_sessionless:use_native_nav").returnValue);
    assertFalse((Boolean) js.invoke("TwilightSessionlessMC", "isParamAvailable", "twilight_login_screen:unknown").returnValue);
    try {
      js.invoke("TwilightSessionlessMC", "getBool", "twilight_login_screen:unknown");
      fail();
    } catch (UnsupportedOperationException e) {
      assertEquals("Param twilight_login_screen:unknown not available. It may not have been added to mSpecifierMap.", e.getMessage());
    }
    try {
      js.invoke("TwilightSessionlessMC", "getInt", "twilight_login_screen:q4b_login_link");
      fail();
    } catch (NullPointerException e) {
      assertEquals("Null specifier parameter. MC param not defined in mSpecifierMap", e.getMessage());
    }
  }
}
