package com.lorletix.twilight.brirenex.reactpackage;

import android.app.Application;

import com.facebook.react.ReactHostStandIn;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;

import java.util.Collections;
import java.util.List;

/**
 * A React host whose one package builds each module a package's module infos register (the XOC
 * native-modules package's unless given), by the class name its module info names.
 */
public final class XOCModulesHost {
  private XOCModulesHost() {}

  static final class RegisteredModulesPackage extends TurboReactPackage {
    private final ReactModuleInfoProvider infos;

    RegisteredModulesPackage(ReactModuleInfoProvider infos) {
      this.infos = infos;
    }

    @Override
    public NativeModule getModule(String name, ReactApplicationContext context) {
      ReactModuleInfo info = infos.getReactModuleInfos().get(name);
      if (info == null) {
        return null;
      }
      try {
        return (NativeModule) Class.forName(info.className())
            .getConstructor(ReactApplicationContext.class)
            .newInstance(context);
      } catch (ClassNotFoundException | NoSuchMethodException e) {
        return null;
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e.getCause());
      }
    }

    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
      return infos;
    }
  }

  public static ReactHostStandIn create(Application app) {
    return create(app, new XOCNativeModulesPackage$$ReactModuleInfoProvider());
  }

  public static ReactHostStandIn create(Application app, ReactModuleInfoProvider infos) {
    ReactNativeHost host = new ReactNativeHost(app) {
      @Override
      public boolean getUseDeveloperSupport() {
        return false;
      }

      @Override
      protected List<ReactPackage> getPackages() {
        return Collections.<ReactPackage>singletonList(new RegisteredModulesPackage(infos));
      }
    };
    return new ReactHostStandIn(host);
  }
}
