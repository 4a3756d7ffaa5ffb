package com.facebook.fbreact.testutil;

import android.app.Application;

import com.facebook.react.ReactHostStandIn;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import org.robolectric.RuntimeEnvironment;

/** A React host stand-in whose one package offers one module, built as a package builds it. */
public final class OneModuleHost {
  private OneModuleHost() {}

  public static ReactHostStandIn create(
      final String name, final Class<?> moduleClass, final Function<ReactApplicationContext, NativeModule> factory) {
    final TurboReactPackage pkg =
        new TurboReactPackage() {
          @Override
          public NativeModule getModule(String moduleName, ReactApplicationContext c) {
            return name.equals(moduleName) ? factory.apply(c) : null;
          }

          @Override
          public ReactModuleInfoProvider getReactModuleInfoProvider() {
            return () -> Collections.singletonMap(
                name, new ReactModuleInfo(name, moduleClass.getName(), false, false, false, true));
          }

          @Override
          public List<ViewManager> createViewManagers(ReactApplicationContext c) {
            return Collections.emptyList();
          }
        };
    Application app = RuntimeEnvironment.getApplication();
    ReactNativeHost host =
        new ReactNativeHost(app) {
          @Override
          public boolean getUseDeveloperSupport() {
            return false;
          }

          @Override
          protected List<ReactPackage> getPackages() {
            return Arrays.<ReactPackage>asList(pkg);
          }
        };
    return new ReactHostStandIn(host);
  }
}
