// Stand-in for React Native's TurboModule source backed by the app's packages; its native half is not faked (React Native core is not in the tree).
package com.facebook.react;

import com.facebook.jni.HybridData;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public abstract class ReactPackageTurboModuleManagerDelegate {
    private final ReactApplicationContext reactApplicationContext;
    private final List<ReactPackage> packages;
    @Nullable private final HybridData mHybridData;

    protected ReactPackageTurboModuleManagerDelegate(
        ReactApplicationContext reactApplicationContext, List<ReactPackage> packages) {
        this.reactApplicationContext = reactApplicationContext;
        this.packages = new ArrayList<>(packages);
        maybeLoadOtherSoLibraries();
        mHybridData = initHybrid();
    }

    protected abstract HybridData initHybrid();

    protected synchronized void maybeLoadOtherSoLibraries() {}

    /** The module of that name from the first package that builds it. */
    @Nullable
    public NativeModule getModule(String moduleName) {
        for (ReactPackage reactPackage : packages) {
            if (reactPackage instanceof TurboReactPackage) {
                NativeModule module = ((TurboReactPackage) reactPackage).getModule(moduleName, reactApplicationContext);
                if (module != null) {
                    return module;
                }
            } else {
                for (NativeModule module : reactPackage.createNativeModules(reactApplicationContext)) {
                    if (module.getName().equals(moduleName)) {
                        return module;
                    }
                }
            }
        }
        return null;
    }

    public abstract static class Builder {
        @Nullable private List<ReactPackage> packages;
        @Nullable private ReactApplicationContext context;

        public Builder setPackages(List<ReactPackage> packages) {
            this.packages = new ArrayList<>(packages);
            return this;
        }

        public Builder setReactApplicationContext(ReactApplicationContext context) {
            this.context = context;
            return this;
        }

        protected abstract ReactPackageTurboModuleManagerDelegate build(
            ReactApplicationContext context, List<ReactPackage> packages);

        public ReactPackageTurboModuleManagerDelegate build() {
            if (context == null || packages == null) {
                throw new IllegalStateException("The context and the packages must be set before build()");
            }
            return build(context, packages);
        }
    }
}
