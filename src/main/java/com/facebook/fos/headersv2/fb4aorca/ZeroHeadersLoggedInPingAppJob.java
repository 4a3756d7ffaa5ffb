package com.facebook.fos.headersv2.fb4aorca;

import android.app.Application;

import com.facebook.auth.datastore.LoggedInUserAuthDataStore;
import com.facebook.config.application.Product;
import com.facebook.fos.headersv2.core.ZeroHeadersServiceProvider;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.InjectionContext;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopedOn;
import com.facebook.iorg.common.zero.interfaces.ZeroFeatureVisibilityHelper;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;
import com.facebook.ultralight.UL;

import javax.annotation.concurrent.GuardedBy;

/**
 * One instance per application. The product is resolved eagerly, while the other dependencies stay
 * lazy until used.
 */
@ScopedOn(Application.class)
@Dependencies
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ZeroHeadersLoggedInPingAppJob {
    private static final Object lock = new Object();
    @GuardedBy("mLock")
    private static Product cachedProduct = null;
    private final Lazy<LoggedInUserAuthDataStore> authDataStore;
    private final Product product;
    private final Lazy<ZeroFeatureVisibilityHelper> zeroFeatureVisibilityHelper;
    private final Lazy<ZeroHeadersServiceProvider> serviceProvider;
    private InjectionContext injectionContext;

    @Inject
    public ZeroHeadersLoggedInPingAppJob(InjectorLike injector) {
        this.zeroFeatureVisibilityHelper = ApplicationScope.getLazy(UL.id.zeroFeatureVisibilityHelper);
        this.product = (Product) ApplicationScope.get(UL.id.product);
        this.serviceProvider = ApplicationScope.getLazy(UL.id.zeroHeadersServiceProvider);
        this.authDataStore = ApplicationScope.getLazy(UL.id.loggedInUserAuthDataStore);
        this.injectionContext = new InjectionContext(0, injector);
        // Copies the product into a static so it can be reached without an instance. It stays null
        // until the first instance is built, and a later instance overwrites it.
        cachedProduct = this.product;
    }
}
