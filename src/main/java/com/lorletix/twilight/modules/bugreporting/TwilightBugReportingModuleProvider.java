package com.lorletix.twilight.modules.bugreporting;

import android.content.Context;

import com.facebook.annotations.Generated;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Ultralight;
import com.facebook.react.bridge.ReactApplicationContext;

@Generated
public class TwilightBugReportingModuleProvider extends AbstractAssistedProvider<TwilightBugReportingModule> {
    public TwilightBugReportingModuleProvider(InjectorLike injectorLike) {
        super(injectorLike);
    }

    public final TwilightBugReportingModule createBugReportingModule(ReactApplicationContext reactApplicationContext) {
        Context previousContext = FbInjector.getThreadLocalContext();
        Context injectorContext = getScopeAwareInjector().getContext();
        FbInjector.currentContext.set(injectorContext);
        Ultralight.pushInjector(this);
        try {
            return new TwilightBugReportingModule(reactApplicationContext);
        } finally {
            Ultralight.exitScope();
            FbInjector.currentContext.set(previousContext);
        }
    }
}
