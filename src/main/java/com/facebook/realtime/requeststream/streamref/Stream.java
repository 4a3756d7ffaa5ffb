/*
 * An empty marker interface with no methods to implement.
 */
package com.facebook.realtime.requeststream.streamref;

public interface Stream {
}
