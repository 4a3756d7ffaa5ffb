package com.facebook.fos.headersv2.fb4aorca;

import android.app.Application;

import com.facebook.auth.datastore.LoggedInUserAuthDataStore;
import com.facebook.common.appstate.AppStateManager;
import com.facebook.config.application.Product;
import com.facebook.fos.headersv2.core.ZeroHeadersNetworkChangeListener;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.InjectionContext;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopedOn;
import com.facebook.iorg.common.zero.interfaces.ZeroFeatureVisibilityHelper;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;
import com.facebook.ultralight.UL;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

/**
 * One instance per application. Listener changes go through a synchronized setter. The product is
 * resolved eagerly, while the other dependencies stay lazy.
 */
@ScopedOn(Application.class)
@Dependencies
@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public class ZeroHeadersNetworkChangeBroadcastReceiver {
    private final Lazy<AppStateManager> appStateManager;
    private final Lazy<LoggedInUserAuthDataStore> authDataStore;
    private final Lazy<MobileConfig> mobileConfig;
    @Nullable
    private ZeroHeadersNetworkChangeListener networkChangeListener;
    private final Product product;
    private boolean registered;
    private final Lazy<ZeroFeatureVisibilityHelper> zeroFeatureVisibilityHelper;
    private InjectionContext injectionContext;

    /**
     * Passing null clears the listener. Synchronized so that threads reading under the same lock
     * see a listener set on another thread.
     */
    public final synchronized void setListener(@Nullable ZeroHeadersNetworkChangeListener listener) {
        this.networkChangeListener = listener;
    }

    @Inject
    public ZeroHeadersNetworkChangeBroadcastReceiver(InjectorLike injector) {
        this.mobileConfig = ApplicationScope.getLazy(UL.id.mobileConfig);
        this.zeroFeatureVisibilityHelper = ApplicationScope.getLazy(UL.id.zeroFeatureVisibilityHelper);
        this.authDataStore = ApplicationScope.getLazy(UL.id.loggedInUserAuthDataStore);
        this.appStateManager = ApplicationScope.getLazy(UL.id.appStateManager);
        this.product = (Product) ApplicationScope.get(UL.id.product);
        this.registered = false;
        this.injectionContext = new InjectionContext(0, injector);
    }
}
