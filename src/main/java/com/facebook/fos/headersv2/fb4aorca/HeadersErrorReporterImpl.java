package com.facebook.fos.headersv2.fb4aorca;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.fos.headersv2.core.HeadersErrorReporter;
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
public class HeadersErrorReporterImpl implements HeadersErrorReporter {
  /**
   * Resolved lazily, so FbErrorReporter is looked up on the first report rather than at
   * construction.
   */
  private final Lazy<FbErrorReporter> errorReporter =
      ApplicationScope.lazyForId(UL.id.fbErrorReporter);
  private InjectionContext injectionContext;

  @Inject
  public HeadersErrorReporterImpl(InjectorLike injectorLike) {
    injectionContext = new InjectionContext(0, injectorLike);
  }

  @Override
  public final void reportError(String severity, String message) {
    errorReporter.get().report(severity, message);
  }

  @Override
  public final void reportError(String severity, String message, Throwable e) {
    // This overload keeps the throwable attached to the report instead of dropping it.
    errorReporter.get().report(severity, message, e);
  }
}
