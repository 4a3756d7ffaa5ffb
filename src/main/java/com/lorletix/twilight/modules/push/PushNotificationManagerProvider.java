package com.lorletix.twilight.modules.push;

import android.content.Context;

import com.facebook.annotations.Generated;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Ultralight;
import com.facebook.react.bridge.ReactApplicationContext;

@Generated
public class PushNotificationManagerProvider extends AbstractAssistedProvider<PushNotificationManager> {
    public PushNotificationManagerProvider(InjectorLike injector) {
        super(injector);
    }

    public final PushNotificationManager createPushNotificationManager(ReactApplicationContext applicationContext) {
        Context context = FbInjector.getThreadLocalContext();
        Context context2 = getScopeAwareInjector().getContext();
        FbInjector.currentContext.set(context2);
        Ultralight.pushInjector(this);
        try {
            return new PushNotificationManager(this, applicationContext);
        } finally {
            Ultralight.exitScope();
            FbInjector.currentContext.set(context);
        }
    }
}
