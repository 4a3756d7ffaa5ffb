/*
 * Picks https as the scheme and builds graph host names from a prefix and an optional endpoint
 * domain.
 */
package com.facebook.wearable.companion.network.crudonet.meta

import com.facebook.crudolib.netfb.EndpointSelector
import com.facebook.endtoend.EndToEnd
import com.facebook.stella.prefs.StellaPrefsStore
import com.facebook.wearable.companion.e2e.EndToEndTestConfigs
import com.facebook.wearable.companion.prefs.FWAPrefs

/**
 * Builds graph host names, inserting the configured endpoint domain between the prefix and
 * "graph.meta.com" when one is set.
 */
open class FRLEndpointSelector : EndpointSelector {

  final override fun getScheme(): String = "https"

  final override fun buildHostName(domainPrefix: String): String {
    // In e2e runs outside the gauntlet the domain comes from the test harness; otherwise it is the
    // trimmed endpoint_domain setting, or empty when that is missing.
    val endpointDomain =
        if (EndToEnd.isE2E() && !EndToEndTestConfigs.isRunningGauntlet()) {
          EndToEnd.getEndpointDomain()
        } else {
          val prefs = FWAPrefs.get(StellaPrefsStore.STELLA_SETTINGS)
          prefs.getString("endpoint_domain", /* defaultValue= */ "").orEmpty().trim()
        }
    // For example, prefix "api" with domain "x" gives "api.x.graph.meta.com", and an empty domain
    // gives "api.graph.meta.com".
    return if (endpointDomain.isEmpty()) {
      "$domainPrefix.graph.meta.com"
    } else {
      "$domainPrefix.$endpointDomain.graph.meta.com"
    }
  }
}
