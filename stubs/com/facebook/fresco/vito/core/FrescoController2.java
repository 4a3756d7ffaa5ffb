// Stand-in for the image library's image view controller.
package com.facebook.fresco.vito.core;

public interface FrescoController2 {}
