// Stand-in for React Native's TurboModule source that asks several delegates in turn; its native half is not faked (React Native core is not in the tree).
package com.facebook.react;

import com.facebook.jni.HybridData;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class CompositeReactPackageTurboModuleManagerDelegate extends ReactPackageTurboModuleManagerDelegate {
    private final List<ReactPackageTurboModuleManagerDelegate> delegates;

    protected CompositeReactPackageTurboModuleManagerDelegate(
        ReactApplicationContext context, List<ReactPackage> packages, List<ReactPackageTurboModuleManagerDelegate> delegates) {
        super(context, packages);
        this.delegates = delegates;
    }

    @Override
    protected native HybridData initHybrid();

    @Override
    @Nullable
    public NativeModule getModule(String moduleName) {
        for (ReactPackageTurboModuleManagerDelegate delegate : delegates) {
            NativeModule module = delegate.getModule(moduleName);
            if (module != null) {
                return module;
            }
        }
        return super.getModule(moduleName);
    }

    public static class Builder extends ReactPackageTurboModuleManagerDelegate.Builder {
        private final List<ReactPackageTurboModuleManagerDelegate.Builder> builders;

        public Builder(List<ReactPackageTurboModuleManagerDelegate.Builder> builders) {
            this.builders = new ArrayList<>(builders);
        }

        @Override
        protected ReactPackageTurboModuleManagerDelegate build(ReactApplicationContext context, List<ReactPackage> packages) {
            List<ReactPackageTurboModuleManagerDelegate> delegates = new ArrayList<>();
            for (ReactPackageTurboModuleManagerDelegate.Builder builder : builders) {
                delegates.add(builder.build(context, packages));
            }
            return new CompositeReactPackageTurboModuleManagerDelegate(context, packages, delegates);
        }
    }
}
