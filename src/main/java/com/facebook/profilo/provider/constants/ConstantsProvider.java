/*
 * Registers each core trace provider name with the global ProvidersRegistry once, during class
 * initialization, and keeps the int that registration returns as a constant. Seven of these ids
 * are combined with bitwise OR into defaultProviders. The three liger ids are registered later and
 * kept out of that set. Any code reading these fields triggers the static block first, so the ids
 * are always set before use.
 */
package com.facebook.profilo.provider.constants;

import com.facebook.profilo.core.BaseTraceProvider;
import com.facebook.profilo.core.ProvidersRegistry;

/** This class holds the constants values for names of core providers. */
public final class ConstantsProvider extends BaseTraceProvider {
  public static final int asyncProviderId;
  public static final int defaultProviders;
  public static final int classLoadProviderId;
  public static final int fbsystraceProviderId;
  public static final int lifecycleProviderId;
  public static final int multiprocessProviderId;
  public static final int otherProviderId;
  public static final int userCountersProviderId;
  public static final int ligerProviderId;
  public static final int ligerHttp2ProviderId;
  public static final int ligerHttp2EgressProviderId;

  static {
    ProvidersRegistry registry = ProvidersRegistry.a;

    asyncProviderId = registry.a("async");
    lifecycleProviderId = registry.a("lifecycle");
    otherProviderId = registry.a("other");
    userCountersProviderId = registry.a("user_counters");
    classLoadProviderId = registry.a("class_load");
    fbsystraceProviderId = registry.a("fbsystrace");
    multiprocessProviderId = registry.a("multiprocess");

    // The leading 0 only lets each provider sit on its own line. The OR result is the default set
    // of seven core providers.
    defaultProviders =
        0
        | asyncProviderId
        | lifecycleProviderId
        | otherProviderId
        | userCountersProviderId
        | classLoadProviderId
        | fbsystraceProviderId
        | multiprocessProviderId;

    // These are registered after defaultProviders is computed and are not ORed into it, so these
    // three ids are not part of the default set.
    ligerProviderId = registry.a("liger");
    ligerHttp2ProviderId = registry.a("liger_http2");
    ligerHttp2EgressProviderId = registry.a("liger_http2_egress");

  }

}
