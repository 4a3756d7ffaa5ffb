package com.lorletix.twilight.modules;

import android.content.Context;

import com.facebook.annotations.Generated;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Ultralight;
import com.facebook.react.bridge.ReactApplicationContext;

@Generated
public class TwilightTrimmingControllerModuleProvider extends AbstractAssistedProvider<TwilightTrimmingControllerModule> {
    public TwilightTrimmingControllerModuleProvider(final InjectorLike injectorLike) {
        super(injectorLike);
    }

    public final TwilightTrimmingControllerModule createTrimmingControllerModule(final ReactApplicationContext reactApplicationContext) {
        final Context previousThreadContext = FbInjector.getThreadContext();
        final Context current = this.getScopeAwareInjector().getContext();
        FbInjector.threadContext.set(current);
        Ultralight.push(this);
        try {
            return new TwilightTrimmingControllerModule(reactApplicationContext);
        } finally {
            Ultralight.pop();
            FbInjector.threadContext.set(previousThreadContext);
        }
    }
}
