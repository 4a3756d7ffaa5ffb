/*
 * Bundles two request-stream clients that are fixed at construction, and @JvmField exposes them to
 * Java as plain fields.
 */
package com.facebook.realtime.requeststream.pulsar

import com.facebook.proguard.annotations.DoNotStripAny
import com.facebook.realtime.requeststream.api.BaseRequestStreamClient

@DoNotStripAny
class ClientProvider(
  @JvmField val qttRequestStreamClient: BaseRequestStreamClient,
  @JvmField val dGWRequestStreamClient: BaseRequestStreamClient
)
