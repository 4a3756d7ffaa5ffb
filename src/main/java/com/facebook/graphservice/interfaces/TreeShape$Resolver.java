/*
 * Declares no methods, and the DoNotStrip annotation keeps this interface through code shrinking.
 */
package com.facebook.graphservice.interfaces;

import com.facebook.proguard.annotations.DoNotStrip;

@DoNotStrip
public interface TreeShape$Resolver {
}
