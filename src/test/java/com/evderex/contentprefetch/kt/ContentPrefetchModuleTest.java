package com.evderex.contentprefetch.kt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evderex.sdk.api.MheContentPrefetchManager;
import com.facebook.react.ReactHostStandIn;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContentPrefetchModuleTest {
  static final String NAME = HorizonContentPrefetchModule.NAME;
  static final CountDownLatch managerAsked = new CountDownLatch(1);

  static class Pkg extends TurboReactPackage {
    @Override
    public NativeModule getModule(String name, ReactApplicationContext c) {
      return NAME.equals(name)
          ? new HorizonContentPrefetchModule(
              c,
              continuation -> {
                managerAsked.countDown();
                return new MheContentPrefetchManager(null);
              })
          : null;
    }

    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
      return () ->
          Collections.singletonMap(
              NAME,
              new ReactModuleInfo(NAME, HorizonContentPrefetchModule.class.getName(), false, false, false, true));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext c) {
      return Collections.emptyList();
    }
  }

  @Test
  public void requestsFromJsAnswerOrReachTheManager() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ReactNativeHost host =
        new ReactNativeHost(app) {
          @Override public boolean getUseDeveloperSupport() { return false; }
          @Override protected List<ReactPackage> getPackages() { return Arrays.<ReactPackage>asList(new Pkg()); }
        };
    ReactHostStandIn js = new ReactHostStandIn(host);

    PromiseImpl noop = js.invoke(NAME, "request").promise;
    assertTrue(noop.isResolved());
    assertEquals("noop", ((WritableMap) noop.getValue()).getString("status"));

    PromiseImpl routes = js.invoke(NAME, "requestRoutes", (Object) null).promise;
    assertTrue(routes.isRejected());
    assertEquals("CONTENT_PREFETCH_ERROR", routes.getCode());

    // The manager's bridge ends in its native initHybrid, so the route's promise stays open.
    PromiseImpl route = js.invoke(NAME, "requestRoute", "/worlds/1").promise;
    assertTrue(managerAsked.await(5, TimeUnit.SECONDS));
    assertFalse(route.isSettled());
    js.getModule(NAME).invalidate();
  }

  @Test
  public void aRouteWhoseManagerCannotBeHadIsRejected() throws Exception {
    HorizonContentPrefetchModule module =
        new HorizonContentPrefetchModule(
            new ReactApplicationContext(RuntimeEnvironment.getApplication()),
            continuation -> {
              throw new IllegalStateException("no manager");
            });
    PromiseImpl route = new PromiseImpl();

    module.requestRoute("/worlds/1", route);

    assertTrue(route.await(5000));
    assertEquals("CONTENT_PREFETCH_ERROR", route.getCode());
    module.invalidate();
  }
}
