// Stand-in for the image library's image view pipeline.
package com.facebook.fresco.vito.core;

public interface VitoImagePipeline {}
