/*
 * Builds a LiveQueryService by looking it up in the injector captured at construction. The
 * constructor runs first and sets injectionContext. Each build() call then passes that context to
 * FbInjector along with the module's liveQueryServiceId.
 */
package com.facebook.reactivesocket.livequery.common;

import com.facebook.common.internal.DoNotStrip;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectionContext;
import com.facebook.inject.InjectorLike;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;

@Dependencies
@DoNotStrip
@Nullsafe(Nullsafe.Mode.LOCAL)
public class LiveQueryServiceFactory {
  private InjectionContext injectionContext;

  @DoNotStrip
  public LiveQueryService build() {
    // The lookup result is cast, so a binding of any other type would throw ClassCastException
    // here.
    return (LiveQueryService)
        FbInjector.getInstance(LiveQueryCommonModule.UL_id.liveQueryServiceId, injectionContext);
  }

  @Inject
  public LiveQueryServiceFactory(InjectorLike userInjector) {
    injectionContext = new InjectionContext(0, userInjector);

  }
}
