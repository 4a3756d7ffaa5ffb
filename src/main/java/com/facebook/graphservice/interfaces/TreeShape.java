/*
 * Marker interface with no methods, implemented by TreeShapeJNI and kept by DoNotStrip.
 */
package com.facebook.graphservice.interfaces;

import com.facebook.proguard.annotations.DoNotStrip;

@DoNotStrip
public interface TreeShape {
}
