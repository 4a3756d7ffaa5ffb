package com.lorletix.twilight.brirenex.modules.analytics;

import android.content.Context;

import com.facebook.annotations.Generated;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Ultralight;
import com.facebook.react.bridge.ReactApplicationContext;

@Generated
public class XOCAnalyticsModuleProvider extends AbstractAssistedProvider<XOCAnalyticsModule>
{
    public XOCAnalyticsModuleProvider(final InjectorLike injectorLike) {
        super(injectorLike);
    }
    
    public final XOCAnalyticsModule createModule(final ReactApplicationContext reactApplicationContext) {
        final Context previousContext = FbInjector.getThreadLocalContext();
        final Context scopeContext = getScopeAwareInjector().getContext();
        FbInjector.currentContext.set(scopeContext);
        Ultralight.pushInjector(this);
        try {
            return new XOCAnalyticsModule(this, reactApplicationContext);
        }
        finally {
            Ultralight.exitScope();
            FbInjector.currentContext.set(previousContext);
        }
    }
}
