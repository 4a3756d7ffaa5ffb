// Stand-in for the image library's older image-view context type.
package com.facebook.fresco.vito.internal.v1;

public interface FrescoContext {}
