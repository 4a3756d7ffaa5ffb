package com.facebook.fos.headersv2.fb4aorca;

import android.content.Context;

import com.facebook.http.common.FbHttpRequestProcessor;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.InjectionContext;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.Ultralight;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;
import com.facebook.ultralight.UL;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.regex.Pattern;

/**
 * Holds the lazily resolved dependencies for the ping request: the HTTP processor, cellular
 * utilities, executor, context and preferences.
 */
@Dependencies
@Nullsafe(Nullsafe.Mode.LOCAL)
public class HeadersHPingRequestMethod {

  final Lazy<FbHttpRequestProcessor> requestProcessor =
      ApplicationScope.lazyForId(UL.id.fbHttpRequestProcessor);
  final Lazy<Context> context =
      ApplicationScope.lazyForId(UL.id.context);
  final Lazy<CellularNetworkUtils> cellularNetworkUtils;
  final Lazy<ListeningExecutorService> executorService =
      ApplicationScope.lazyForId(UL.id.listeningExecutorService);

  final Lazy<FbSharedPreferences> prefs =
      ApplicationScope.lazyForId(UL.id.fbSharedPreferences);
  /**
   * Matches "ni=" followed by letters, digits 1 to 9, underscores or hyphens. The digit 0 is not
   * in the class, so a match ends before any 0. "ni" is also the key getHeaderParams writes.
   */
  static final Pattern niPattern = Pattern.compile("ni=[A-Za-z1-9_-]*");
  private InjectionContext injectionContext;

  @Inject
  public HeadersHPingRequestMethod(InjectorLike injectorLike) {
    this.cellularNetworkUtils =
        Ultralight.lazyInstanceOf(UL.id.cellularNetworkUtils, injectionContext);
    this.injectionContext = new InjectionContext(0, injectorLike);
  }

}
