// Stand-in for React Native's package whose modules are built lazily by name (React Native core is not in the tree).
package com.facebook.react;

import com.facebook.react.bridge.ModuleSpec;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

public abstract class TurboReactPackage implements ReactPackage {
    public TurboReactPackage() {}

    /** Builds the module of that name; the older spelling of this method is a(name, context). */
    @Nullable
    public NativeModule getModule(String name, ReactApplicationContext reactContext) {
        return a(name, reactContext);
    }

    @Nullable
    public NativeModule a(String name, ReactApplicationContext reactContext) {
        return null;
    }

    /** Describes the modules getModule builds; the older spelling of this method is a(). */
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
        return a();
    }

    public ReactModuleInfoProvider a() {
        return Collections::emptyMap;
    }

    /** The view manager specs of this package. */
    public List<ModuleSpec> b() {
        return Collections.emptyList();
    }

    /** Builds every module the info provider lists that is not a C++ module. */
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        for (Map.Entry<String, ReactModuleInfo> entry : getReactModuleInfoProvider().getReactModuleInfos().entrySet()) {
            if (entry.getValue().isCxxModule()) {
                continue;
            }
            NativeModule module = getModule(entry.getKey(), reactContext);
            if (module != null) {
                modules.add(module);
            }
        }
        return modules;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        List<ViewManager> viewManagers = new ArrayList<>();
        for (ModuleSpec spec : b()) {
            viewManagers.add((ViewManager) spec.a.get());
        }
        return viewManagers;
    }
}
