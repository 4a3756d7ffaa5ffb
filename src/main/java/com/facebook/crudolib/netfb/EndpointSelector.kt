package com.facebook.crudolib.netfb

/** Chooses the scheme and host name that requests to a graph endpoint are sent to. */
interface EndpointSelector {
  fun getScheme(): String

  fun buildHostName(domainPrefix: String): String
}
