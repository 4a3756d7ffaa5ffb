// Stand-in for the image library's image prefetcher.
package com.facebook.fresco.vito.core;

public interface FrescoVitoPrefetcher {}
