/*
 * Deprecated interface whose single method hands a FrescoContext to whoever calls it.
 */
package com.facebook.fresco.vito.module;

import com.facebook.fresco.vito.internal.v1.FrescoContext;

@Deprecated
public interface FrescoContextResolver {
  FrescoContext getFrescoContext();
}
