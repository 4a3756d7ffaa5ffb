/*
 * Declares a single callback, invoked once for each request to be counted.
 */
package com.facebook.tigon.metadata;

public interface TigonRequestCounter {

  void countRequest();
}
