package com.facebook.fbservice.ops;

import android.content.Context;
import android.os.Bundle;

import com.facebook.annotations.Generated;
import com.facebook.auth.viewercontext.ViewerContextManager;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Ultralight;

import javax.annotation.Nullable;

@Generated
public class DefaultBlueServiceOperationProvider extends AbstractAssistedProvider<DefaultBlueServiceOperation> {
    public DefaultBlueServiceOperationProvider(InjectorLike injector) {
        super(injector);
    }

    public final DefaultBlueServiceOperation newOperation(String name, Bundle serviceParameters, int propagation, @Nullable CallerContext context, ViewerContextManager viewerContextManager) {
        Context previousContext = FbInjector.getCurrentContext();
        Context newContext = getScopeAwareInjector().getContext();
        FbInjector.currentContext.set(newContext);
        Ultralight.pushInjector(this);
        try {
            return new DefaultBlueServiceOperation(this, name, serviceParameters, propagation, context, viewerContextManager);
        } finally {
            Ultralight.popInjector();
            FbInjector.currentContext.set(previousContext);
        }
    }
}
