/*
 * Holds a lazily resolved clock and HTTP request processor for a ping request; it declares no
 * methods, so these are resolved only when other code reads them.
 */
package com.facebook.fos.headersv2.fb4aorca;

import com.facebook.common.time.Clock;
import com.facebook.http.common.FbHttpRequestProcessor;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.InjectionContext;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;
import com.facebook.ultralight.UL;

@Dependencies
@Nullsafe(Nullsafe.Mode.LOCAL)
public class JioHeaderPingRequestMethod {
    /**
     * Package-private and taken from application scope, not from injectionContext.
     */
    final Lazy<Clock> clock = ApplicationScope.getLazy(UL.id.clock);
    final Lazy<FbHttpRequestProcessor> requestProcessor = ApplicationScope.getLazy(UL.id.fbHttpRequestProcessor);
    private InjectionContext injectionContext;

    @Inject
    public JioHeaderPingRequestMethod(InjectorLike injector) {
        this.injectionContext = new InjectionContext(0, injector);
    }
}
