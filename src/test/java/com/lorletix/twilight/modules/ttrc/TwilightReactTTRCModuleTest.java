package com.lorletix.twilight.modules.ttrc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import X.TtrcTraceImpl;

import android.app.Application;

import com.facebook.appperf.ttrcfoa.TTRCTraceImpl;
import com.facebook.inject.FbInjector;
import com.facebook.react.ReactHostStandIn;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.facebook.react.uimanager.ViewManager;
import com.lorletix.twilight.ttrc.TwilightTTRCTraceFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TwilightReactTTRCModuleTest {
  public static class Pkg extends TurboReactPackage {
    @Override
    public NativeModule getModule(String name, ReactApplicationContext c) {
      return "ReactTTRCModule".equals(name) ? new TwilightReactTTRCModule(c) : null;
    }

    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
      return () ->
          Collections.singletonMap(
              "ReactTTRCModule",
              new ReactModuleInfo("ReactTTRCModule", TwilightReactTTRCModule.class.getName(), false, false, false, true));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext c) {
      return Collections.emptyList();
    }
  }

  private ReactHostStandIn js() {
    Application app = RuntimeEnvironment.getApplication();
    FbInjector.getOrCreate(app);
    ReactNativeHost host =
        new ReactNativeHost(app) {
          @Override public boolean getUseDeveloperSupport() { return false; }
          @Override protected List<ReactPackage> getPackages() { return Arrays.<ReactPackage>asList(new Pkg()); }
        };
    return new ReactHostStandIn(host);
  }

  @Test
  public void traceEndsOnceEveryStepAndQueryIsSettled() {
    ReactHostStandIn js = js();
    String first = (String) js.invoke("ReactTTRCModule", "startNewTrace", 12.7).returnValue;
    String second = (String) js.invoke("ReactTTRCModule", "startNewTrace", 12.0).returnValue;
    assertEquals(TTRCTraceImpl.create(1, 12), Long.parseLong(first));
    assertEquals(TTRCTraceImpl.create(2, 12), Long.parseLong(second));

    js.invoke("ReactTTRCModule", "registerStep", "content", first);
    js.invoke("ReactTTRCModule", "registerStep", "header", first);
    js.invoke("ReactTTRCModule", "registerQuery", "feed", first, 5.0);
    js.invoke("ReactTTRCModule", "stepCompleted", first, "content");
    js.invoke("ReactTTRCModule", "unregisterQuery", "feed", first);
    TtrcTraceImpl trace = (TtrcTraceImpl) TwilightTTRCTraceFactory.getTrace(Long.parseLong(first));
    assertNotNull(trace);
    assertEquals(4, TtrcTraceImpl.findQuery(trace, "feed").getState());

    js.invoke("ReactTTRCModule", "stepCompleted", first, "header");
    assertNull(TwilightTTRCTraceFactory.getTrace(Long.parseLong(first)));
    assertNotNull(TwilightTTRCTraceFactory.getTrace(Long.parseLong(second)));
  }

  @Test
  public void failAndLeaveEndTheTraceAndBadIdsAreIgnored() {
    ReactHostStandIn js = js();
    String id = (String) js.invoke("ReactTTRCModule", "startNewTrace", 40.0).returnValue;
    js.invoke("ReactTTRCModule", "fail", "not-a-number", "oops");
    js.invoke("ReactTTRCModule", "registerStep", "content", "123");
    assertNotNull(TwilightTTRCTraceFactory.getTrace(Long.parseLong(id)));
    js.invoke("ReactTTRCModule", "fail", id, "network");
    assertNull(TwilightTTRCTraceFactory.getTrace(Long.parseLong(id)));

    String left = (String) js.invoke("ReactTTRCModule", "startNewTrace", 41.0).returnValue;
    js.invoke("ReactTTRCModule", "leftSurface", left, null);
    assertNull(TwilightTTRCTraceFactory.getTrace(Long.parseLong(left)));
  }
}
