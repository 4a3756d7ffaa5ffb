// Stand-in for the image library's source of an image view's image.
package com.facebook.fresco.vito.source;

public interface ImageSource {}
