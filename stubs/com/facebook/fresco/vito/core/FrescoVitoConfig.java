// Stand-in for the image library's image view configuration.
package com.facebook.fresco.vito.core;

public interface FrescoVitoConfig {}
