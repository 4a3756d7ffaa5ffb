/*
 * Declares EndpointPreconnector, an interface with no methods of its own.
 */
package com.facebook.http.protocol;

public interface EndpointPreconnector {
}
